package org.bravotia.employeerostering.service.shift;

import java.util.List;
import java.util.Objects;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class ShiftRepository implements PanacheRepository<Shift> {

    /**
     * Stores the employee of each given shift where it differs from the stored one, as the solver
     * assigned it; a shift that was deleted meanwhile is passed over.
     */
    @Transactional
    public void saveEmployees(List<Shift> shiftList) {
        for (Shift shift : shiftList) {
            Shift stored = findById(shift.getId());
            Long employeeId = idOf(shift.getEmployee());
            if (stored != null && !Objects.equals(employeeId, idOf(stored.getEmployee()))) {
                stored.setEmployee(employeeId == null ? null : getEntityManager().find(Employee.class, employeeId));
            }
        }
    }

    private static Long idOf(Employee employee) {
        return employee == null ? null : employee.getId();
    }
}
