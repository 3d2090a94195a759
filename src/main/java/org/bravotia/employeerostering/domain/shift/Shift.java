/*
 * Entity for one shift at a spot, which is also the solver's planning entity. The solver sets
 * employee from Roster's employeeRange list and may leave it null, while rotationEmployee keeps
 * the employee the rotation named. ShiftPinningFilter decides per shift whether the solver may
 * change it, using pinnedByUser and the roster state's draft check.
 */
package org.bravotia.employeerostering.domain.shift;

import java.time.Duration;
import java.time.OffsetDateTime;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.PlanningVariable;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A stretch of work at a spot. The solver assigns its employee, but never on a published shift nor
 * on one that the user pinned.
 */
@Entity
@PlanningEntity(pinningFilter = ShiftPinningFilter.class)
public class Shift extends AbstractPersistable {

    @NotNull
    @ManyToOne
    private Spot spot;

    @NotNull
    private OffsetDateTime startDateTime;

    @NotNull
    private OffsetDateTime endDateTime;

    /**
     * nullable = true lets the solver leave a shift without an employee rather than forcing an
     * assignment.
     */
    @PlanningVariable(valueRangeProviderRefs = "employeeRange", nullable = true)
    @ManyToOne
    private Employee employee;

    /**
     * Not a planning variable, so the solver leaves it alone. It keeps the rotation's employee
     * even after employee is reassigned.
     */
    @ManyToOne
    private Employee rotationEmployee;

    /**
     * Defaults to false. When true, ShiftPinningFilter pins the shift even if it is a draft.
     */
    private boolean pinnedByUser;

    public Shift() {
    }

    /**
     * Starts the shift assigned to its rotation employee, so both fields hold the same employee,
     * or both are null, until employee is changed.
     */
    public Shift(Integer tenantId, Spot spot, OffsetDateTime startDateTime, OffsetDateTime endDateTime,
            Employee rotationEmployee) {
        super(tenantId);
        this.spot = spot;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.rotationEmployee = rotationEmployee;
        this.employee = rotationEmployee;
    }

    @JsonIgnore
    @AssertTrue(message = "endDateTime must be after startDateTime")
    public boolean isEndAfterStart() {
        return startDateTime == null || endDateTime == null || endDateTime.isAfter(startDateTime);
    }

    /**
     * Counts whole minutes between the two instants and drops leftover seconds. 09:00 to 17:30 at
     * the same offset gives 510, and a 90-second span gives 1. Both times must be non-null.
     */
    public long lengthInMinutes() {
        return Duration.between(startDateTime, endDateTime).toMinutes();
    }

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(Spot spot) {
        this.spot = spot;
    }

    public OffsetDateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(OffsetDateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public OffsetDateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(OffsetDateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Employee getRotationEmployee() {
        return rotationEmployee;
    }

    public void setRotationEmployee(Employee rotationEmployee) {
        this.rotationEmployee = rotationEmployee;
    }

    public boolean isPinnedByUser() {
        return pinnedByUser;
    }

    public void setPinnedByUser(boolean pinnedByUser) {
        this.pinnedByUser = pinnedByUser;
    }
}
