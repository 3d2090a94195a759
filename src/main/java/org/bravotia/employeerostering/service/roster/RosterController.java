/*
 * REST resource for one tenant's roster. loadRoster gathers all of the tenant's items into a
 * Roster, which feeds the two views, the score calculation and the solver. The views keep only
 * shifts and availabilities that start in [start, end), counted as dates in the roster state's
 * zone. Solving runs in the background under the tenant id, which terminate and status use as
 * well. provision and publish create shifts from time buckets through RosterGenerator, and publish
 * also moves the draft window forward.
 */
package org.bravotia.employeerostering.service.roster;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.roster.AvailabilityRosterView;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.roster.ShiftRosterView;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.service.common.RestChecks;
import org.bravotia.employeerostering.service.employee.EmployeeAvailabilityRepository;
import org.bravotia.employeerostering.service.employee.EmployeeRepository;
import org.bravotia.employeerostering.service.rotation.TimeBucketRepository;
import org.bravotia.employeerostering.service.shift.ShiftRepository;
import org.bravotia.employeerostering.service.skill.SkillRepository;
import org.bravotia.employeerostering.service.spot.SpotRepository;
import org.bravotia.employeerostering.service.tenant.RosterConstraintConfigurationRepository;
import org.optaplanner.core.api.score.ScoreManager;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;
import org.optaplanner.core.api.solver.SolverManager;
import org.optaplanner.core.api.solver.SolverStatus;

import io.quarkus.panache.common.Sort;

@Path("/rest/tenant/{tenantId}/roster")
public class RosterController {

    @Inject
    RosterStateRepository rosterStateRepository;
    @Inject
    RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository;
    @Inject
    SkillRepository skillRepository;
    @Inject
    SpotRepository spotRepository;
    @Inject
    EmployeeRepository employeeRepository;
    @Inject
    EmployeeAvailabilityRepository employeeAvailabilityRepository;
    @Inject
    TimeBucketRepository timeBucketRepository;
    @Inject
    ShiftRepository shiftRepository;
    @Inject
    RosterGenerator rosterGenerator;
    @Inject
    SolverManager<Roster, Integer> solverManager;
    @Inject
    ScoreManager<Roster, HardMediumSoftLongScore> scoreManager;

    @GET
    @Path("/state")
    public RosterState getRosterState(@PathParam("tenantId") Integer tenantId) {
        // singleResult throws when the tenant has no roster state, or has more than one.
        return rosterStateRepository.find("tenantId", tenantId).singleResult();
    }

    @GET
    @Path("/shiftRosterView")
    public ShiftRosterView getShiftRosterView(@PathParam("tenantId") Integer tenantId,
            @QueryParam("startDate") String startDate, @QueryParam("endDate") String endDate) {
        Roster roster = loadRoster(tenantId);
        RosterState rosterState = roster.getRosterState();
        // Without query parameters the view covers the draft window, from its first date up to,
        // but not including, the first date after it.
        LocalDate start = dateOrDefault(startDate, rosterState.getFirstDraftDate());
        LocalDate end = dateOrDefault(endDate, rosterState.firstDateAfterDraft());
        // Every spot gets an empty list first, so spots with no shifts still appear. The
        // LinkedHashMap keeps the name order of loadRoster.
        Map<Long, List<Shift>> spotIdToShiftListMap = new LinkedHashMap<>();
        roster.getSpotList().forEach(spot -> spotIdToShiftListMap.put(spot.getId(), new ArrayList<>()));
        // Shifts arrive sorted by start time and then id, so each spot's list keeps that order.
        shiftsStartingIn(roster, start, end)
                .forEach(shift -> spotIdToShiftListMap.get(shift.getSpot().getId()).add(shift));
        // updateScore computes the score of the roster as loaded; it does not solve.
        return new ShiftRosterView(tenantId, start, end, rosterState, scoreManager.updateScore(roster),
                roster.getSpotList(), roster.getEmployeeList(), spotIdToShiftListMap);
    }

    @GET
    @Path("/availabilityRosterView")
    public AvailabilityRosterView getAvailabilityRosterView(@PathParam("tenantId") Integer tenantId,
            @QueryParam("startDate") String startDate, @QueryParam("endDate") String endDate) {
        Roster roster = loadRoster(tenantId);
        RosterState rosterState = roster.getRosterState();
        LocalDate start = dateOrDefault(startDate, rosterState.getFirstDraftDate());
        LocalDate end = dateOrDefault(endDate, rosterState.firstDateAfterDraft());
        Map<Long, List<Shift>> employeeIdToShiftListMap = new LinkedHashMap<>();
        Map<Long, List<EmployeeAvailability>> employeeIdToAvailabilityListMap = new LinkedHashMap<>();
        // As with spots, employees without shifts or availabilities still get empty lists.
        for (Employee employee : roster.getEmployeeList()) {
            employeeIdToShiftListMap.put(employee.getId(), new ArrayList<>());
            employeeIdToAvailabilityListMap.put(employee.getId(), new ArrayList<>());
        }
        List<Shift> unassignedShiftList = new ArrayList<>();
        for (Shift shift : shiftsStartingIn(roster, start, end)) {
            // A shift with no employee is unassigned and goes into its own list.
            if (shift.getEmployee() == null) {
                unassignedShiftList.add(shift);
            } else {
                employeeIdToShiftListMap.get(shift.getEmployee().getId()).add(shift);
            }
        }
        ZoneId zoneId = rosterState.zoneId();
        for (EmployeeAvailability availability : roster.getEmployeeAvailabilityList()) {
            // Availabilities use the same zone and [start, end) window as the shifts.
            if (startsIn(availability.getStartDateTime(), zoneId, start, end)) {
                employeeIdToAvailabilityListMap.get(availability.getEmployee().getId()).add(availability);
            }
        }
        return new AvailabilityRosterView(tenantId, start, end, rosterState, scoreManager.updateScore(roster),
                roster.getEmployeeList(), employeeIdToShiftListMap, employeeIdToAvailabilityListMap,
                unassignedShiftList);
    }

    /**
     * Starts solving the tenant's roster in the background; each better solution's assignments are
     * saved.
     */
    @POST
    @Path("/solve")
    public void solve(@PathParam("tenantId") Integer tenantId) {
        // The roster is loaded now, inside the request, and the problem finder hands the solver
        // this same instance.
        Roster roster = loadRoster(tenantId);
        // The tenant id is the problem id, which terminate and getSolverStatus use to reach this
        // solve. Each better solution writes its shift assignments through the shift repository.
        solverManager.solveAndListen(tenantId, id -> roster,
                bestRoster -> shiftRepository.saveEmployees(bestRoster.getShiftList()));
    }

    @POST
    @Path("/terminate")
    public void terminate(@PathParam("tenantId") Integer tenantId) {
        // Stops the tenant's solve; the last best solution has already been saved by the listener.
        solverManager.terminateEarly(tenantId);
    }

    @GET
    @Path("/status")
    public SolverStatus getSolverStatus(@PathParam("tenantId") Integer tenantId) {
        return solverManager.getSolverStatus(tenantId);
    }

    /**
     * Creates the shifts of each date in [fromDate, toDate] from the seats of the given time buckets
     * (all when none is given); fromDate is on rotation day startRotationOffset.
     */
    @POST
    @Path("/provision")
    @Transactional
    public List<Shift> provision(@PathParam("tenantId") Integer tenantId,
            @QueryParam("startRotationOffset") int startRotationOffset, @QueryParam("fromDate") String fromDate,
            @QueryParam("toDate") String toDate, @QueryParam("timeBucketId") List<Long> timeBucketIdList) {
        // With no timeBucketId parameter, the list is empty and all of the tenant's time buckets
        // are used. Otherwise each id must name a bucket of this tenant, or the request fails with
        // 404.
        List<TimeBucket> timeBucketList = timeBucketIdList.isEmpty() ? timeBucketRepository.list("tenantId", tenantId)
                : timeBucketIdList.stream().map(id -> RestChecks.find(timeBucketRepository.getEntityManager(),
                        TimeBucket.class, tenantId, id)).collect(Collectors.toList());
        // Dates are ISO strings such as 2024-03-01, and both ends are included.
        return rosterGenerator.provision(getRosterState(tenantId), startRotationOffset, LocalDate.parse(fromDate),
                LocalDate.parse(toDate), timeBucketList);
    }

    /**
     * Publishes the first publishLength days of the draft window, and gives the days that enter it
     * their shifts from the rotation.
     */
    @POST
    @Path("/publish")
    @Transactional
    public RosterState publish(@PathParam("tenantId") Integer tenantId) {
        RosterState rosterState = getRosterState(tenantId);
        int publishLength = rosterState.getPublishLength();
        // The rotation offset is read before the state is changed, since it must match
        // firstNewDate. For example, with a publish length of 7, a rotation length of 14 and an
        // offset of 10, the seven new days start at offset 10.
        LocalDate firstNewDate = rosterState.firstDateAfterDraft();
        // The end date is inclusive, so publishLength - 1 covers exactly publishLength days.
        rosterGenerator.provision(rosterState, rosterState.getUnplannedRotationOffset(), firstNewDate,
                firstNewDate.plusDays(publishLength - 1), timeBucketRepository.list("tenantId", tenantId));
        rosterState.setFirstDraftDate(rosterState.getFirstDraftDate().plusDays(publishLength));
        // Following the example, (10 + 7) % 14 = 3, which wraps the offset within the rotation.
        rosterState.setUnplannedRotationOffset(
                (rosterState.getUnplannedRotationOffset() + publishLength) % rosterState.getRotationLength());
        // Writes the moved window and offset before the state is returned.
        rosterStateRepository.flush();
        return rosterState;
    }

    private Roster loadRoster(Integer tenantId) {
        // Every list is filtered by the tenant. Spots and employees are sorted by name, and shifts
        // by start time and then id; the views depend on these orders.
        return new Roster(tenantId,
                rosterConstraintConfigurationRepository.find("tenantId", tenantId).singleResult(),
                skillRepository.list("tenantId", tenantId),
                spotRepository.list("tenantId", Sort.by("name"), tenantId),
                employeeRepository.list("tenantId", Sort.by("name"), tenantId),
                employeeAvailabilityRepository.list("tenantId", tenantId),
                getRosterState(tenantId),
                shiftRepository.list("tenantId", Sort.by("startDateTime").and("id"), tenantId));
    }

    /**
     * The given ISO date, or the default when none is given.
     */
    private static LocalDate dateOrDefault(String date, LocalDate defaultDate) {
        // A date that is not ISO makes LocalDate.parse throw DateTimeParseException.
        return date == null ? defaultDate : LocalDate.parse(date);
    }

    private static List<Shift> shiftsStartingIn(Roster roster, LocalDate start, LocalDate end) {
        ZoneId zoneId = roster.getRosterState().zoneId();
        return roster.getShiftList().stream()
                .filter(shift -> startsIn(shift.getStartDateTime(), zoneId, start, end))
                .collect(Collectors.toList());
    }

    private static boolean startsIn(OffsetDateTime dateTime, ZoneId zoneId, LocalDate start, LocalDate end) {
        // The instant is first shifted into the roster's zone. A shift at 23:30 on a +00:00 offset
        // falls on the next date in a zone at +02:00.
        LocalDate date = dateTime.atZoneSameInstant(zoneId).toLocalDate();
        // The start date is inclusive and the end date exclusive.
        return !date.isBefore(start) && date.isBefore(end);
    }
}
