/*
 * Panache repository of contracts; callers filter by tenantId themselves.
 */
package org.bravotia.employeerostering.service.contract;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.employeerostering.domain.contract.Contract;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class ContractRepository implements PanacheRepository<Contract> {
}
