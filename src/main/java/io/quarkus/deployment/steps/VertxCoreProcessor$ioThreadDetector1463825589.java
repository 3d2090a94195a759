/*
 * Asks a fresh VertxCoreRecorder for its detector and stores it under proxykey39. None of the
 * tasks in this document read that key back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    public VertxCoreProcessor$ioThreadDetector1463825589() {
    }

    /**
     * As in the other tasks, the step name is recorded on the context before deploy_0 produces any
     * value.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        Object[] steps = new Object[2];
        deploy_0(context, steps);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[0] = new VertxCoreRecorder();
        context.putValue("proxykey39", ((VertxCoreRecorder) steps[0]).detector());
    }
}
