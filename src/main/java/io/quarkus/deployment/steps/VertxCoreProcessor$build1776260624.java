/*
 * Configures Vert.x core. VertxCoreRecorder.configureVertx receives the Vert.x configuration,
 * NORMAL launch mode, the shutdown context, an empty list and the executor that
 * ThreadPoolSetup.createExecutor stored under proxykey42. The configured result goes to
 * proxykey51, and the main and boss suppliers go to proxykey53 and proxykey54.
 * SyntheticBeansProcessor.initRuntime reads all three keys. configureVertx is called before the
 * two supplier calls on the same recorder instance.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    public VertxCoreProcessor$build1776260624() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] steps = new Object[5];
        deploy_0(context, steps);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[0] = new VertxCoreRecorder();
        steps[2] = Config.VertxConfiguration;
        // The list is created empty and nothing is added before it is passed on. steps[3],
        // steps[4] and list all refer to this one instance.
        steps[3] = new ArrayList();
        steps[4] = steps[3];
        VertxConfiguration vertxConfiguration = (VertxConfiguration) steps[2];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        List list = (List) steps[4];
        Object executor = context.getValue("proxykey42");
        context.putValue("proxykey51", ((VertxCoreRecorder) steps[0]).configureVertx(vertxConfiguration, launchMode, (ShutdownContext) shutdownContext, list, (ExecutorService) executor));
        context.putValue("proxykey53", ((VertxCoreRecorder) steps[0]).mainSupplier());
        context.putValue("proxykey54", ((VertxCoreRecorder) steps[0]).bossSupplier());
    }
}
