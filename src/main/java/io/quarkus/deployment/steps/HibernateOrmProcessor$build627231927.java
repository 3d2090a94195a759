/*
 * Builds a JPAConfigSupport that names one persistence unit, "<default>", and stores the supplier
 * that HibernateOrmRecorder.jpaConfigSupportSupplier returns for it under "proxykey75" in the
 * StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

public class HibernateOrmProcessor$build627231927 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] objContainer) {
        objContainer[0] = new HibernateOrmRecorder();

        objContainer[4] = new JPAConfigSupport();

        objContainer[2] = new HashSet();

        ((HashSet) objContainer[2]).add("<default>");

        objContainer[3] = objContainer[2];

        ((JPAConfigSupport) objContainer[4]).persistenceUnitNames = (Set) objContainer[3];

        objContainer[5] = objContainer[4];

        context.putValue("proxykey75", ((HibernateOrmRecorder) objContainer[0]).jpaConfigSupportSupplier((JPAConfigSupport) objContainer[5]));
    }
}
