/*
 * Read-only holder for a roster view grouped by spot rather than by employee. Fields are final and
 * set once, but the lists and map are stored as passed, so later changes to them show through the
 * getters. spotIdToShiftListMap is keyed by Spot.getId(), so a spot's shifts are looked up with
 * that id, not with the Spot object.
 */
package org.bravotia.employeerostering.domain.roster;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

/**
 * The shifts that start in [startDate, endDate), by spot id.
 */
public class ShiftRosterView {

    private final Integer tenantId;
    private final LocalDate startDate;
    private final LocalDate endDate;
    /**
     * Carried so that a client can tell published from draft shifts in the view with isDraft.
     */
    private final RosterState rosterState;
    private final HardMediumSoftLongScore score;
    private final List<Spot> spotList;
    private final List<Employee> employeeList;
    private final Map<Long, List<Shift>> spotIdToShiftListMap;

    /**
     * Stores every argument without copying it and without null checks.
     */
    public ShiftRosterView(Integer tenantId, LocalDate startDate, LocalDate endDate, RosterState rosterState,
            HardMediumSoftLongScore score, List<Spot> spotList, List<Employee> employeeList,
            Map<Long, List<Shift>> spotIdToShiftListMap) {
        this.tenantId = tenantId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.rosterState = rosterState;
        this.score = score;
        this.spotList = spotList;
        this.employeeList = employeeList;
        this.spotIdToShiftListMap = spotIdToShiftListMap;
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

    public List<Spot> getSpotList() {
        return spotList;
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public Map<Long, List<Shift>> getSpotIdToShiftListMap() {
        return spotIdToShiftListMap;
    }
}
