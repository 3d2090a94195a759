/*
 * Gives Panache data access to Tenant entities with Integer ids, as one application-scoped bean.
 */
package org.bravotia.employeerostering.service.tenant;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.tenant.Tenant;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;

@ApplicationScoped
public class TenantRepository implements PanacheRepositoryBase<Tenant, Integer> {
}
