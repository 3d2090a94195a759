/*
 * Creates the main executor. An ExecutorRecorder built from the thread pool configuration sets it
 * up for NORMAL launch mode, using the shutdown context, the thread factory under proxykey33 and
 * the context handler under proxykey37. The result is stored as proxykey42.
 * VertxCoreProcessor.build reads proxykey42 as its ExecutorService, so this task runs after
 * createVertxThreadFactory and before that build step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public ThreadPoolSetup$createExecutor2117483448() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] steps = new Object[3];
        deploy_0(context, steps);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[2] = Config.ThreadPoolConfig;
        ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) steps[2];
        steps[0] = new ExecutorRecorder(threadPoolConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf resolves the enum constant by its exact name and throws IllegalArgumentException
        // if no constant matches.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        context.putValue("proxykey42", ((ExecutorRecorder) steps[0]).setupRunTime((ShutdownContext) shutdownContext, launchMode, (ThreadFactory) context.getValue("proxykey33"), (ContextHandler) context.getValue("proxykey37")));
    }
}
