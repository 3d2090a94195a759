/*
 * Sets up and starts Vert.x at startup through a VertxRecorder. configureVertx receives the
 * supplier under "proxykey51", two new empty maps, NORMAL launch mode and the shared
 * ShutdownContext. After that, forceStart is called with a supplier read again from the same key,
 * and its result is stored under "proxykey151" for other tasks. configureVertx is always called
 * before forceStart in this method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask { 

    public VertxProcessor$build609260703() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        {
            deploy_0(context, new Object[6]);
        }
    }
    public void deploy_0(StartupContext context, Object[] results) {
        {
            results[0] = new VertxRecorder();
            // Each map is created once and aliased into two slots; the two distinct maps are
            // passed empty as separate arguments of configureVertx.
            results[2] = new HashMap<>();
            results[3] = results[2];
            results[4] = new HashMap<>();
            results[5] = results[4];
            Supplier supplier = 
                (Supplier) context.getValue("proxykey51");
            Map map = 
                (Map) results[3];
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            ShutdownContext shutdownContext = 
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            Map map0 = 
                (Map) results[5];
            VertxRecorder recorder = (VertxRecorder) results[0]
                ;
            recorder.configureVertx(
                supplier,
                map,
                launchMode,
                shutdownContext,
                map0
                );
            Supplier supplier0 = 
                (Supplier) context.getValue("proxykey51");
            VertxRecorder recorder0 = (VertxRecorder) results[0]
                ;
            // forceStart runs only after configureVertx has returned; if configureVertx throws,
            // the method stops before reaching this call.
            Object vertxRuntimeValue =
                recorder0.forceStart(
                supplier0
            );
            context.putValue("proxykey151", vertxRuntimeValue);
        }
    }
}
