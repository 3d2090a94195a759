/*
 * Binds static-init values to synthetic beans. Eight values stored earlier under proxykey keys are
 * gathered into one map and passed to ArcRecorder.initStaticSupplierBeans. They cover solver
 * configs, the servlet context, Hibernate session objects, and data source and validation support.
 * Unlike initRuntime, nothing is wrapped as a supplier here; every entry is read directly from the
 * StartupContext. The tasks that store those keys must therefore have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] steps = new Object[4];
        deploy_0(context, steps);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[0] = new ArcRecorder();
        // A fresh map is built on each run. Each value is whatever the StartupContext holds under
        // its proxy key at this moment.
        steps[2] = new HashMap();
        ((Map) steps[2]).put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey106"));
        ((Map) steps[2]).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey69"));
        ((Map) steps[2]).put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey105"));
        ((Map) steps[2]).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey72"));
        ((Map) steps[2]).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey75"));
        ((Map) steps[2]).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey73"));
        ((Map) steps[2]).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey16"));
        ((Map) steps[2]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey44"));
        // This is an alias of the map above, so initStaticSupplierBeans receives all eight
        // entries.
        steps[3] = steps[2];
        ((ArcRecorder) steps[0]).initStaticSupplierBeans((Map) steps[3]);
    }
}
