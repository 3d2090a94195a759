package org.bravotia.employeerostering.domain.rotation;

import javax.persistence.Embeddable;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.employee.Employee;

/**
 * A place in a time bucket on one day of the rotation, with the employee who usually takes it.
 */
@Embeddable
public class Seat {

    /**
     * Stored as part of its TimeBucket's seat list, and has no id of its own.
     */
    @NotNull
    private Integer dayInRotation;

    /**
     * The employee may be null. createShift then makes a shift with no employee.
     */
    @ManyToOne
    private Employee employee;

    public Seat() {
    }

    public Seat(Integer dayInRotation, Employee employee) {
        this.dayInRotation = dayInRotation;
        this.employee = employee;
    }

    public Integer getDayInRotation() {
        return dayInRotation;
    }

    public void setDayInRotation(Integer dayInRotation) {
        this.dayInRotation = dayInRotation;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
}
