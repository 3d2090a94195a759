/*
 * Creates the Vert.x thread factory for NORMAL launch mode and stores it under proxykey33.
 * ThreadPoolSetup.createExecutor reads that key as the ThreadFactory for the executor, so this
 * task must run earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    public VertxCoreProcessor$createVertxThreadFactory1036986175() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] steps = new Object[2];
        deploy_0(context, steps);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[0] = new VertxCoreRecorder();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        context.putValue("proxykey33", ((VertxCoreRecorder) steps[0]).createThreadFactory(launchMode));
    }
}
