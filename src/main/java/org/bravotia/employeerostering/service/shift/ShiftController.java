/*
 * REST endpoints for a tenant's shifts, backed by the shared CRUD service. Its hook replaces the
 * shift's spot, assigned employee and rotation employee with the stored entities of the path's
 * tenant, all through the shift repository's entity manager.
 */
package org.bravotia.employeerostering.service.shift;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.validation.Validator;
import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.service.common.AbstractCrudController;
import org.bravotia.employeerostering.service.common.CrudService;
import org.bravotia.employeerostering.service.common.RestChecks;

@Path("/rest/tenant/{tenantId}/shift")
public class ShiftController extends AbstractCrudController<Shift> {

    @Inject
    ShiftRepository shiftRepository;
    @Inject
    Validator validator;

    public ShiftController() {
        super("startDateTime");
    }

    @Override
    protected CrudService<Shift> createCrudService() {
        return new CrudService<>(Shift.class, shiftRepository, validator, (tenantId, shift) -> {
            EntityManager entityManager = shiftRepository.getEntityManager();
            // The assigned employee and the rotation employee are resolved separately, so each may
            // name a different employee.
            shift.setSpot(RestChecks.resolve(entityManager, Spot.class, tenantId, shift.getSpot()));
            shift.setEmployee(RestChecks.resolve(entityManager, Employee.class, tenantId, shift.getEmployee()));
            shift.setRotationEmployee(RestChecks.resolve(entityManager, Employee.class, tenantId,
                    shift.getRotationEmployee()));
        });
    }
}
