/*
 * Panache repository for RosterConstraintConfiguration entities, which the tenant endpoints create
 * for each tenant and look up by tenant id.
 */
package org.bravotia.employeerostering.service.tenant;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class RosterConstraintConfigurationRepository implements PanacheRepository<RosterConstraintConfiguration> {
}
