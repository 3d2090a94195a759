/*
 * Builds the OpenAPI runtime pieces at startup. An OpenApiRecorder is created around the HTTP
 * configuration, and its outputs are stored in the StartupContext: the security filter supplier
 * under proxykey108 and the handler under proxykey110. SyntheticBeansProcessor.initRuntime later
 * reads proxykey108 as the OASFilter bean value, so this task must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

    public SmallRyeOpenApiProcessor$handler839556836() {
    }

    /**
     * deploy records the step name on the context and hands deploy_0 a four-slot array that holds
     * the intermediate values.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        Object[] steps = new Object[4];
        deploy_0(context, steps);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[3] = Config.HttpConfiguration_2;
        HttpConfiguration httpConfiguration = (HttpConfiguration) steps[3];
        RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        steps[0] = new OpenApiRecorder(runtimeValue);
        steps[1] = ((OpenApiRecorder) steps[0]).autoSecurityFilterSupplier(null);
        context.putValue("proxykey108", steps[1]);
        steps[2] = Config.OpenApiRuntimeConfig;
        context.putValue("proxykey110", ((OpenApiRecorder) steps[0]).handler((OpenApiRuntimeConfig) steps[2]));
    }
}
