package org.bravotia.employeerostering.service.shift;

import java.util.List;
import java.util.Objects;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.service.roster.RosterStateRepository;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class ShiftRepository implements PanacheRepository<Shift> {

    @Inject
    RosterStateRepository rosterStateRepository;

    /**
     * Stores the employee of each given shift where it differs from the stored one, as the solver
     * assigned it; a shift that was deleted, published or pinned by the user meanwhile is passed over.
     */
    @Transactional
    public void saveEmployees(List<Shift> shiftList) {
        for (Shift shift : shiftList) {
            // Null when the shift was deleted meanwhile; such a shift is passed over.
            Shift stored = findById(shift.getId());
            // Employees are compared by id, so a copy of the same employee counts as no change.
            Long employeeId = idOf(shift.getEmployee());
            // The roster state is fetched per changed shift; isDraft keeps published shifts as
            // they are.
            if (stored != null && !Objects.equals(employeeId, idOf(stored.getEmployee())) && !stored.isPinnedByUser()
                    && rosterStateRepository.find("tenantId", stored.getTenantId()).singleResult().isDraft(stored)) {
                // The employee is loaded by id so the stored shift points at a managed entity; a
                // null id unassigns the shift.
                stored.setEmployee(employeeId == null ? null : getEntityManager().find(Employee.class, employeeId));
            }
        }
    }

    private static Long idOf(Employee employee) {
        return employee == null ? null : employee.getId();
    }
}
