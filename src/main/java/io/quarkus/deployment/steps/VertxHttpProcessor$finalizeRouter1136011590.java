/*
 * Builds the final HTTP router setup at startup. It creates a VertxHttpRecorder from the HTTP
 * build-time and runtime configuration, creates a graceful-shutdown handler and publishes it in
 * the StartupContext, joins two routers under "/q/", and then hands every collected piece to
 * finalizeRouter. Values pass between steps through slots of the results array and through
 * StartupContext keys. This task reads "proxykey60", stored by the preinitializeRouter task, and
 * "proxykey179", stored by the initializeRouter task, so it must run after both. Each call builds
 * its own recorder instead of reusing one from another task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask { 

    public VertxHttpProcessor$finalizeRouter1136011590() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        {
            // The array size is the highest slot index used below (12) plus one; a smaller array
            // would throw ArrayIndexOutOfBoundsException.
            deploy_0(context, new Object[13]);
        }
    }
    public void deploy_0(StartupContext context, Object[] results) {
        {
            results[11] = Config.HttpBuildTimeConfig;
            results[12] = Config.HttpConfiguration_2;
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) results[11];
            HttpConfiguration httpConfiguration = (HttpConfiguration) results[12];
            // The recorder constructor takes the runtime configuration wrapped in a RuntimeValue,
            // so it is wrapped here before construction.
            RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration
            );
            results[0] = new VertxHttpRecorder(
                httpBuildTimeConfig, (RuntimeValue<HttpConfiguration>) runtimeValue
            );
            VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) results[0];
            Object gracefulShutdownHandler =
                vertxHttpRecorder.createGracefulShutdownHandler();
            // The handler is stored under a context key and read back further down as the
            // gracefulShutdownFilter argument; that cast needs the handler to be a
            // GracefulShutdownFilter, or it throws ClassCastException.
            context.putValue("proxykey181", gracefulShutdownHandler);
            RuntimeValue runtimeValue1 = (RuntimeValue) context.getValue("proxykey60");
            RuntimeValue runtimeValue2 = (RuntimeValue) context.getValue("proxykey179");
            VertxHttpRecorder vertxHttpRecorder0 = (VertxHttpRecorder) results[0];
            // The router from "proxykey60" and the router from "proxykey179" are passed in that
            // order with the "/q/" prefix; the second one must already be in the context, which is
            // why initializeRouter has to run first.
            vertxHttpRecorder0.mountFrameworkRouter(
                runtimeValue1,
                runtimeValue2,
                "/q/"
            );
            // A HandlerConsumer that carries the handler under "proxykey177"; slot 3 aliases it
            // and is later passed as the Consumer argument of finalizeRouter.
            results[2] = new HandlerConsumer();
            HandlerConsumer handlerConsumer = (HandlerConsumer) results[2];
            Handler handler = 
                (Handler) context.getValue("proxykey177");
            handlerConsumer.setHandler(handler);
            results[3] = handlerConsumer;
            // A list with room for one entry, matching the single SimpleFilter added below: the
            // handler under "proxykey26" with priority 300.
            results[6] = new ArrayList<>(1);
            results[4] = new Filters.SimpleFilter();
            Filters.SimpleFilter simpleFilter = (Filters.SimpleFilter) results[4];
            Handler handler0 = 
                (Handler) context.getValue("proxykey26");
            simpleFilter.setHandler(handler0);
            int priority = 300;
            simpleFilter.setPriority(priority);
            results[5] = simpleFilter;
            Collection<Filters.SimpleFilter> collection = 
                (Collection) results[6];
            Filters.SimpleFilter simpleFilter0 = 
                (Filters.SimpleFilter) results[5];
            collection.add(simpleFilter0);
            results[7] = collection;
            results[8] = Config.LiveReloadConfig_2;
            // An empty Optional is passed for this argument of finalizeRouter, so no value is
            // supplied for it.
            results[9] = 
                Optional.empty();
            results[10] = Config.ShutdownConfig;
            VertxHttpRecorder vertxHttpRecorder1 = (VertxHttpRecorder) results[0]
                ;
            BeanContainer beanContainer = 
                (BeanContainer) context.getValue("proxykey160");
            Consumer consumer = 
                (Consumer) results[3];
            List list = 
                (List) results[7];
            Supplier supplier = 
                (Supplier) context.getValue("proxykey51");
            LiveReloadConfig liveReloadConfig = 
                (LiveReloadConfig) results[8];
            Optional optional = 
                (Optional) results[9];
            RuntimeValue runtimeValue5 = (RuntimeValue) context.getValue("proxykey60");
            RuntimeValue runtimeValue6 = (RuntimeValue) context.getValue("proxykey61");
            // The launch mode is looked up by name; valueOf throws IllegalArgumentException for a
            // name that is not a LaunchMode constant.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            GracefulShutdownFilter gracefulShutdownFilter = (GracefulShutdownFilter) context.getValue("proxykey181");
            ShutdownConfig shutdownConfig = (ShutdownConfig) results[10]
                ;
            Executor executor = 
                (Executor) context.getValue("proxykey42");
            // The arguments are positional: the main router ("proxykey60") and the Mutiny router
            // ("proxykey61"), both stored by preinitializeRouter, the root path "/", NORMAL mode,
            // a false flag, a null argument, the graceful-shutdown filter created above, the
            // shutdown configuration and the executor under "proxykey42".
            vertxHttpRecorder1.finalizeRouter(
                beanContainer,
                consumer,
                list,
                supplier,
                liveReloadConfig,
                optional,
                runtimeValue5,
                runtimeValue6,
                "/",
                launchMode,
                false,
                null,
                gracefulShutdownFilter,
                shutdownConfig,
                executor
            );
        }
    }
}
