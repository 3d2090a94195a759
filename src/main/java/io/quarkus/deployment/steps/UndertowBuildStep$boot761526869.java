/*
 * Startup task that wraps the runtime HTTP configuration in a RuntimeValue and builds an
 * UndertowDeploymentRecorder around it. It then calls startUndertow with the shutdown context, the
 * ExecutorService stored under "proxykey42", the DeploymentManager stored under "proxykey175", an
 * empty list and the servlet runtime config. The result is stored under "proxykey177". The task
 * reads "proxykey175" and does not create it, so it has to run after the task that boots the
 * servlet container and puts that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot761526869 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __fields) {
        __fields[5] = Config.HttpConfiguration_2;
        HttpConfiguration httpConfiguration = (HttpConfiguration) __fields[5];
        RuntimeValue runtimeValue = new RuntimeValue(
                httpConfiguration);
        __fields[0] = new UndertowDeploymentRecorder(runtimeValue);
        // The list starts empty and nothing is added before the call, so startUndertow receives a
        // list with no entries from this task.
        __fields[2] = new ArrayList<>();
        List wrapperList = (List) __fields[2];
        __fields[3] = wrapperList;
        __fields[4] = Config.ServletRuntimeConfig_2;
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        try {
        startupContext.putValue("proxykey177",
                ((UndertowDeploymentRecorder) __fields[0])
                        .startUndertow(((ShutdownContext) shutdownContext),
                                ((ExecutorService) startupContext.getValue("proxykey42")),
                                ((DeploymentManager) startupContext.getValue("proxykey175")),
                                ((List) __fields[3]),
                                ((ServletRuntimeConfig) __fields[4])));
        } catch (Throwable t) {
            // rethrow always throws before it returns, so the RuntimeException is never actually
            // created; the `throw` keyword only lets this catch block end without falling through.
            throw rethrow(t);
        }
    }

    // throws any Throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
