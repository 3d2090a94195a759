/*
 * Read-only holder for an availability view of a roster, grouped per employee. Every field is
 * final and set once by the constructor, but the lists and maps are kept as the references passed
 * in, so later changes to them by the caller show through the getters. Shifts with an employee are
 * found through employeeIdToShiftListMap. Shifts without one sit in unassignedShiftList, because
 * they have no employee id to be keyed by.
 */
package org.bravotia.employeerostering.domain.roster;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

/**
 * The shifts and availabilities that start in [startDate, endDate), by employee id, and the
 * shifts that no one has.
 */
public class AvailabilityRosterView {

    private final Integer tenantId;
    private final LocalDate startDate;
    private final LocalDate endDate;
    /**
     * Lets a client tell published from draft shifts in this view through isDraft.
     */
    private final RosterState rosterState;
    private final HardMediumSoftLongScore score;
    private final List<Employee> employeeList;
    /**
     * Keyed by Employee.getId(), not by the Employee object, so lookups must use the id. The
     * availability map below follows the same rule.
     */
    private final Map<Long, List<Shift>> employeeIdToShiftListMap;
    private final Map<Long, List<EmployeeAvailability>> employeeIdToAvailabilityListMap;
    private final List<Shift> unassignedShiftList;

    /**
     * Stores every argument without copying it and without null checks.
     */
    public AvailabilityRosterView(Integer tenantId, LocalDate startDate, LocalDate endDate, RosterState rosterState,
            HardMediumSoftLongScore score, List<Employee> employeeList, Map<Long, List<Shift>> employeeIdToShiftListMap,
            Map<Long, List<EmployeeAvailability>> employeeIdToAvailabilityListMap, List<Shift> unassignedShiftList) {
        this.tenantId = tenantId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.rosterState = rosterState;
        this.score = score;
        this.employeeList = employeeList;
        this.employeeIdToShiftListMap = employeeIdToShiftListMap;
        this.employeeIdToAvailabilityListMap = employeeIdToAvailabilityListMap;
        this.unassignedShiftList = unassignedShiftList;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public RosterState getRosterState() {
        return rosterState;
    }

    public HardMediumSoftLongScore getScore() {
        return score;
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public Map<Long, List<Shift>> getEmployeeIdToShiftListMap() {
        return employeeIdToShiftListMap;
    }

    public Map<Long, List<EmployeeAvailability>> getEmployeeIdToAvailabilityListMap() {
        return employeeIdToAvailabilityListMap;
    }

    public List<Shift> getUnassignedShiftList() {
        return unassignedShiftList;
    }
}
