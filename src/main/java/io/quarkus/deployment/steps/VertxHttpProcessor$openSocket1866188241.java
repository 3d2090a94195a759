/*
 * Starts the HTTP server at startup. It builds a VertxHttpRecorder from the HTTP configuration and
 * calls startServer with the supplier under "proxykey51", the shared ShutdownContext, NORMAL
 * launch mode, the supplier under "proxykey28", an empty list and four boolean flags. Any
 * Throwable from startServer passes through rethrow unchanged, which is why deploy needs no throws
 * clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask { 

    public VertxHttpProcessor$openSocket1866188241() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        {
            deploy_0(context, new Object[6]);
        }
    }
    public void deploy_0(StartupContext context, Object[] results) {
        {
            results[4] = Config.HttpBuildTimeConfig;
            results[5] = Config.HttpConfiguration_2;
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) results[4];
            HttpConfiguration httpConfiguration = (HttpConfiguration) results[5];
            RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration
            );
            results[0] = new VertxHttpRecorder(
                httpBuildTimeConfig, (RuntimeValue<HttpConfiguration>) runtimeValue
            );
            // Slots 2 and 3 refer to the same empty list, which becomes the List argument of
            // startServer.
            results[2] = new ArrayList<>();
            results[3] = results[2];
            Supplier supplier = 
                (Supplier) context.getValue("proxykey51");
            // Unlike the other context values, the ShutdownContext is looked up by its fully
            // qualified class name rather than by a proxykey.
            ShutdownContext shutdownContext = 
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Supplier supplier0 = 
                (Supplier) context.getValue("proxykey28");
            List list = 
                (List) results[3];
            VertxHttpRecorder recorder = (VertxHttpRecorder) results[0]
                ;
            // The call is wrapped because startServer may throw checked exceptions that deploy
            // cannot declare.
            try {
            recorder.startServer(
                supplier,
                shutdownContext,
                launchMode,
                false,
                true,
                supplier0,
                list,
                false
            );
            } catch (Throwable t) {
                // rethrow never returns normally; the throw keyword only satisfies Java's flow
                // analysis, so no RuntimeException is ever created here.
                throw rethrow(t);
            }
        }
    }

    // throws any Throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so a checked
        // exception escapes without any compile-time check or runtime wrapping.
        throw (T) throwable;
    }
}
