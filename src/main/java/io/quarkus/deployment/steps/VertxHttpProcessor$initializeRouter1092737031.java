/*
 * Registers HTTP routes at startup on two routers. The main router, stored under "proxykey60",
 * gets two /swagger-ui.html routes. A second router, created here by initializeRouter and stored
 * under "proxykey179", gets four /openapi routes. Each route is a BasicRoute with only its path
 * set; it is passed to addRoute as a Function, together with a handler from the context and a
 * HandlerType. Reading "proxykey60" ties this task to run after preinitializeRouter, and storing
 * "proxykey179" means it must run before the finalizeRouter task that reads that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask { 

    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        {
            // Sixteen slots, because the highest index written below is 15.
            deploy_0(context, new Object[16]);
        }
    }
    public void deploy_0(StartupContext context, Object[] results) {
        {
            results[14] = Config.HttpBuildTimeConfig;
            results[15] = Config.HttpConfiguration_2;
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) results[14];
            HttpConfiguration httpConfiguration = (HttpConfiguration) results[15];
            RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration
            );
            results[0] = new VertxHttpRecorder(
                httpBuildTimeConfig, (RuntimeValue<HttpConfiguration>) runtimeValue
            );
            results[2] = new BasicRoute();
            BasicRoute basicRoute = (BasicRoute) results[2];
            // This route matches the exact path; the next route adds a wildcard form of the same
            // path.
            basicRoute.setPath("/swagger-ui.html");
            results[3] = basicRoute;
            RuntimeValue runtimeValue0 = (RuntimeValue) context.getValue("proxykey60");
            // Casting the BasicRoute to Function only succeeds because BasicRoute implements
            // Function; otherwise ClassCastException is thrown here.
            Function function = (Function) results[3];
            Handler handler = 
                (Handler) context.getValue("proxykey65");
            // Both swagger-ui routes use the NORMAL handler type and the same handler under
            // "proxykey65".
            HandlerType handlerType = HandlerType.valueOf("NORMAL");
            VertxHttpRecorder recorder = (VertxHttpRecorder) results[0];
            recorder.addRoute(
                runtimeValue0,
                function,
                handler,
                handlerType
            );
            results[4] = new BasicRoute();
            BasicRoute basicRoute0 = (BasicRoute) results[4];
            // The trailing "*" makes the Vert.x route also match paths that extend
            // /swagger-ui.html, while the route above covers the bare path.
            basicRoute0.setPath("/swagger-ui.html*");
            results[5] = basicRoute0;
            RuntimeValue runtimeValue2 = (RuntimeValue) context.getValue("proxykey60");
            Function function0 = (Function) results[5];
            Handler handler0 = 
                (Handler) context.getValue("proxykey65");
            HandlerType handlerType0 = HandlerType.valueOf("NORMAL");
            VertxHttpRecorder recorder0 = (VertxHttpRecorder) results[0];
            recorder0.addRoute(
                runtimeValue2,
                function0,
                handler0,
                handlerType0
            );
            Supplier supplier = 
                (Supplier) context.getValue("proxykey51");
            VertxHttpRecorder recorder1 = (VertxHttpRecorder) results[0];
            // This second router is separate from the one under "proxykey60" but is built from the
            // same "proxykey51" supplier. It has to be stored before the /openapi routes, because
            // each of them reads it back through the context.
            RuntimeValue runtimeValue5 =
                recorder1.initializeRouter(
                supplier
            );
            context.putValue("proxykey179", runtimeValue5);
            results[6] = new BasicRoute();
            BasicRoute basicRoute1 = (BasicRoute) results[6];
            basicRoute1.setPath("/openapi");
            results[7] = basicRoute1;
            // Reading the key just written returns the router created above, so all four /openapi
            // routes land on that router and not on the main one.
            RuntimeValue runtimeValue6 = (RuntimeValue) context.getValue("proxykey179");
            Function function1 = (Function) results[7];
            Handler handler1 = 
                (Handler) context.getValue("proxykey110");
            // Of the four /openapi paths, only the bare /openapi is registered as BLOCKING. The
            // .json, .yaml and .yml forms share the same "proxykey110" handler but use NORMAL.
            HandlerType handlerType1 = HandlerType.valueOf("BLOCKING");
            VertxHttpRecorder recorder2 = (VertxHttpRecorder) results[0];
            recorder2.addRoute(
                runtimeValue6,
                function1,
                handler1,
                handlerType1
            );
            results[8] = new BasicRoute();
            BasicRoute basicRoute2 = (BasicRoute) results[8];
            basicRoute2.setPath("/openapi.json");
            results[9] = basicRoute2;
            RuntimeValue runtimeValue8 = (RuntimeValue) context.getValue("proxykey179");
            Function function2 = (Function) results[9];
            Handler handler2 = 
                (Handler) context.getValue("proxykey110");
            HandlerType handlerType2 = HandlerType.valueOf("NORMAL");
            VertxHttpRecorder recorder3 = (VertxHttpRecorder) results[0];
            recorder3.addRoute(
                runtimeValue8,
                function2,
                handler2,
                handlerType2
            );
            results[10] = new BasicRoute();
            BasicRoute basicRoute3 = (BasicRoute) results[10];
            basicRoute3.setPath("/openapi.yaml");
            results[11] = basicRoute3;
            RuntimeValue runtimeValue10 = (RuntimeValue) context.getValue("proxykey179");
            Function function3 = (Function) results[11];
            Handler handler3 = 
                (Handler) context.getValue("proxykey110");
            HandlerType handlerType3 = HandlerType.valueOf("NORMAL");
            VertxHttpRecorder recorder4 = (VertxHttpRecorder) results[0];
            recorder4.addRoute(
                runtimeValue10,
                function3,
                handler3,
                handlerType3
            );
            results[12] = new BasicRoute();
            BasicRoute basicRoute4 = (BasicRoute) results[12];
            basicRoute4.setPath("/openapi.yml");
            results[13] = basicRoute4;
            RuntimeValue runtimeValue12 = (RuntimeValue) context.getValue("proxykey179");
            Function function4 = (Function) results[13];
            Handler handler4 = 
                (Handler) context.getValue("proxykey110");
            HandlerType handlerType4 = HandlerType.valueOf("NORMAL");
            VertxHttpRecorder recorder5 = (VertxHttpRecorder) results[0];
            recorder5.addRoute(
                runtimeValue12,
                function4,
                handler4,
                handlerType4
            );
        }
    }
}
