/*
 * Creates the main router and its Mutiny counterpart at startup and publishes them for later
 * tasks: the router goes under "proxykey60" and the result of createMutinyRouter under
 * "proxykey61". The initializeRouter and finalizeRouter tasks read these keys, so this task must
 * run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask { 

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        {
            deploy_0(context, new Object[4]);
        }
    }
    public void deploy_0(StartupContext context, Object[] results) {
        {
            results[2] = Config.HttpBuildTimeConfig;
            results[3] = Config.HttpConfiguration_2;
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) results[2];
            HttpConfiguration httpConfiguration = (HttpConfiguration) results[3];
            RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration
            );
            results[0] = new VertxHttpRecorder(
                httpBuildTimeConfig, (RuntimeValue<HttpConfiguration>) runtimeValue
            );
            Supplier supplier = 
                (Supplier) context.getValue("proxykey51");
            VertxHttpRecorder recorder = (VertxHttpRecorder) results[0];
            // The router is built from the supplier under "proxykey51". The initializeRouter task
            // calls the same method again and gets its own separate router.
            RuntimeValue runtimeValue1 =
                recorder.initializeRouter(
                supplier
            );
            context.putValue("proxykey60", runtimeValue1);
            // Reading the key just written returns the router created above, so the Mutiny router
            // is built around that same router.
            RuntimeValue runtimeValue2 = (RuntimeValue) context.getValue("proxykey60");
            VertxHttpRecorder recorder0 = (VertxHttpRecorder) results[0];
            Object mutinyRouter =
                recorder0.createMutinyRouter(
                runtimeValue2
            );
            context.putValue("proxykey61", mutinyRouter);
        }
    }
}
