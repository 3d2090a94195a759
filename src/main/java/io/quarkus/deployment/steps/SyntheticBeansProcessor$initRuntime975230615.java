/*
 * Binds runtime values to synthetic beans. ArcRecorder wraps the RuntimeValue entries under
 * proxykey60 and proxykey61 as suppliers, stored as proxykey153 and proxykey154. Values produced
 * by other startup tasks are then collected into a map keyed by bean identifiers and passed to
 * initRuntimeSupplierBeans. The map draws on proxykey51, proxykey53 and proxykey54 from
 * VertxCoreProcessor.build, proxykey108 from SmallRyeOpenApiProcessor.handler, and the raw
 * command-line arguments. This task therefore depends on all of those having run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] steps = new Object[4];
        deploy_0(context, steps);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[0] = new ArcRecorder();
        steps[1] = context.getValue("proxykey60");
        context.putValue("proxykey153", ((ArcRecorder) steps[0]).createSupplier((RuntimeValue) steps[1]));
        // proxykey153 and proxykey154 are stored here before the map below reads them back for the
        // two Router entries, so these lines must stay ahead of the map.
        context.putValue("proxykey154", ((ArcRecorder) steps[0]).createSupplier((RuntimeValue) context.getValue("proxykey61")));
        // Each key joins a type name with a suffix. The two EventLoopGroup entries share a type
        // but differ in suffix, so they do not overwrite each other.
        steps[2] = new HashMap();
        ((Map) steps[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey54"));
        ((Map) steps[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey51"));
        ((Map) steps[2]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey154"));
        ((Map) steps[2]).put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey108"));
        ((Map) steps[2]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey56"));
        ((Map) steps[2]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey153"));
        ((Map) steps[2]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey30"));
        ((Map) steps[2]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((Map) steps[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey53"));
        ((Map) steps[2]).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey35"));
        // steps[3] is the same map object, not a copy, so the recorder sees every entry put above.
        steps[3] = steps[2];
        ((ArcRecorder) steps[0]).initRuntimeSupplierBeans((Map) steps[3]);
    }
}
