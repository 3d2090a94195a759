/*
 * REST resource for a tenant's contracts. It reuses the shared list, get, add, update and delete
 * requests, with lists sorted by name.
 */
package org.bravotia.employeerostering.service.contract;

import javax.inject.Inject;
import javax.validation.Validator;
import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.service.common.AbstractCrudController;
import org.bravotia.employeerostering.service.common.CrudService;

@Path("/rest/tenant/{tenantId}/contract")
public class ContractController extends AbstractCrudController<Contract> {

    @Inject
    ContractRepository contractRepository;
    @Inject
    Validator validator;

    public ContractController() {
        super("name");
    }

    @Override
    protected CrudService<Contract> createCrudService() {
        // Contracts carry no references to other items, so the reference resolver does nothing.
        return new CrudService<>(Contract.class, contractRepository, validator, (tenantId, contract) -> {
        });
    }
}
