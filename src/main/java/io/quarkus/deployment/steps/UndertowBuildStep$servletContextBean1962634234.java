/*
 * Startup task that creates an UndertowDeploymentRecorder over an empty RuntimeValue and stores
 * the value returned by servletContextSupplier() under "proxykey69" in the startup context, where
 * later tasks read it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __fields) {
        // Built with no argument, so no HTTP configuration is wrapped here, unlike the start task.
        RuntimeValue emptyHttpConfiguration = new RuntimeValue();
        __fields[0] = new UndertowDeploymentRecorder(emptyHttpConfiguration);
        startupContext.putValue("proxykey69",
                ((UndertowDeploymentRecorder) __fields[0]).servletContextSupplier());
    }
}
