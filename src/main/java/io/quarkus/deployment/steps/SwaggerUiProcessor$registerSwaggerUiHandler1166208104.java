/*
 * Registers the Swagger UI handler. One static web root configuration, pointing at the UI resource
 * directory, is placed in a list. SwaggerUiRecorder.handler then receives that same resource path,
 * the "/swagger-ui.html" path, the list, the runtime config and the shutdown context. The returned
 * handler is stored under proxykey65. The shutdown context is read from the StartupContext, so
 * whatever stores it must have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

import java.util.ArrayList;
import java.util.List;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    public SwaggerUiProcessor$registerSwaggerUiHandler1166208104() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        Object[] steps = new Object[7];
        deploy_0(context, steps);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[0] = new SwaggerUiRecorder();
        // Capacity 1 fits the single configuration added below. steps[4], steps[5], list1 and
        // list2 all refer to this one list instance.
        ArrayList list = new ArrayList(1);
        steps[4] = list;
        steps[2] = new FileSystemStaticHandler.StaticWebRootConfiguration();
        FileSystemStaticHandler.StaticWebRootConfiguration staticWebRootConfiguration = (FileSystemStaticHandler.StaticWebRootConfiguration) steps[2];
        // This path repeats the first argument of the handler call below, so both name the same
        // resource directory and must change together.
        staticWebRootConfiguration.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        staticWebRootConfiguration.setWebRoot("");
        steps[3] = staticWebRootConfiguration;
        List list1 = (List) steps[4];
        FileSystemStaticHandler.StaticWebRootConfiguration configuration = (FileSystemStaticHandler.StaticWebRootConfiguration) steps[3];
        list1.add(configuration);
        steps[5] = list1;
        steps[6] = Config.SwaggerUiRuntimeConfig_2;
        List list2 = (List) steps[5];
        SwaggerUiRuntimeConfig runtimeConfig = (SwaggerUiRuntimeConfig) steps[6];
        // The shutdown context is looked up by its fixed key and cast to ShutdownContext only at
        // the call site.
        Object value = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey65", ((SwaggerUiRecorder) steps[0]).handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui", "/swagger-ui.html", list2, runtimeConfig, (ShutdownContext) value));
    }
}
