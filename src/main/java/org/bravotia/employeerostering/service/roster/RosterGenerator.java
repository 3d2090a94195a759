/*
 * Seeds a demo hospital tenant at startup and turns a tenant's rotation into concrete shifts.
 * onStart calls generateDemoData only while no tenant is stored. That method persists the tenant,
 * its roster state and its constraint configuration. It then persists skills, spots, contracts,
 * employees, time buckets with their seats, and availabilities, each group after the items it
 * refers to. It ends by handing the time buckets to provision, which walks the draft dates, maps
 * each date to its day in the rotation and creates one shift for every seat on that day.
 */
package org.bravotia.employeerostering.service.roster;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.rotation.Seat;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.bravotia.employeerostering.service.contract.ContractRepository;
import org.bravotia.employeerostering.service.employee.EmployeeAvailabilityRepository;
import org.bravotia.employeerostering.service.employee.EmployeeRepository;
import org.bravotia.employeerostering.service.rotation.TimeBucketRepository;
import org.bravotia.employeerostering.service.shift.ShiftRepository;
import org.bravotia.employeerostering.service.skill.SkillRepository;
import org.bravotia.employeerostering.service.spot.SpotRepository;
import org.bravotia.employeerostering.service.tenant.RosterConstraintConfigurationRepository;
import org.bravotia.employeerostering.service.tenant.TenantRepository;

import io.quarkus.runtime.StartupEvent;

/**
 * Creates the demo tenant, and the shifts of the rotation's seats for a range of dates.
 */
@ApplicationScoped
public class RosterGenerator {

    /**
     * Days in the demo rotation; seats() gives every time bucket one seat per day, so the pattern
     * repeats each week.
     */
    private static final int ROTATION_LENGTH = 7;
    /**
     * Days in the demo draft window, exactly two rotations (14 % 7 = 0), so the window covers two
     * full weeks of the rotation.
     */
    private static final int DRAFT_LENGTH = 14;

    @Inject
    TenantRepository tenantRepository;
    @Inject
    RosterStateRepository rosterStateRepository;
    @Inject
    RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository;
    @Inject
    SkillRepository skillRepository;
    @Inject
    SpotRepository spotRepository;
    @Inject
    ContractRepository contractRepository;
    @Inject
    EmployeeRepository employeeRepository;
    @Inject
    EmployeeAvailabilityRepository employeeAvailabilityRepository;
    @Inject
    TimeBucketRepository timeBucketRepository;
    @Inject
    ShiftRepository shiftRepository;

    /**
     * Runs once the application has started, inside a transaction, so the check and the demo data
     * are stored together or not at all.
     */
    @Transactional
    void onStart(@Observes StartupEvent startupEvent) {
        // Only an empty database gets demo data; a restart with any tenant already stored, demo or
        // not, adds nothing.
        if (tenantRepository.count() == 0) {
            generateDemoData();
        }
    }

    /**
     * A hospital with three spots, eight employees, a week-long rotation and the draft window's
     * shifts made from it, starting next Monday.
     */
    @Transactional
    public Tenant generateDemoData() {
        Tenant tenant = new Tenant("Demo Hospital");
        // Flushing first gives the tenant its generated id, which every entity created below is
        // keyed by.
        tenantRepository.persistAndFlush(tenant);
        Integer tenantId = tenant.getId();
        // TemporalAdjusters.next is strictly after today: on a Wednesday this is the coming
        // Monday, and on a Monday it is the Monday a week later.
        LocalDate firstDraftDate = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        // The draft window starts on rotation day 0, so the day after it is DRAFT_LENGTH days on.
        RosterState rosterState = new RosterState(tenant, "UTC", firstDraftDate, 7, DRAFT_LENGTH, ROTATION_LENGTH,
                DRAFT_LENGTH % ROTATION_LENGTH);
        rosterStateRepository.persist(rosterState);
        // Every tenant gets a constraint configuration, and the solver's constraints take their
        // weights from it.
        rosterConstraintConfigurationRepository.persist(new RosterConstraintConfiguration(tenantId));

        Skill doctor = new Skill(tenantId, "Doctor");
        Skill nurse = new Skill(tenantId, "Nurse");
        Skill security = new Skill(tenantId, "Security");
        // Each spot requires exactly one skill; the skills are persisted before the spots and
        // employees that refer to them.
        skillRepository.persist(doctor, nurse, security);
        Spot emergency = new Spot(tenantId, "Emergency room", Set.of(doctor));
        Spot ward = new Spot(tenantId, "Ward", Set.of(nurse));
        Spot entrance = new Spot(tenantId, "Entrance", Set.of(security));
        spotRepository.persist(emergency, ward, entrance);
        Contract fullTime = new Contract(tenantId, "Full time", 600, 2400, null, null);
        Contract partTime = new Contract(tenantId, "Part time", 480, 1440, null, null);
        contractRepository.persist(fullTime, partTime);

        // Every spot's skill has several holders: three employees hold Doctor, five hold Nurse and
        // three hold Security, and two of the eight are on the part-time contract.
        Employee amy = new Employee(tenantId, "Amy Cole", fullTime, Set.of(doctor, nurse));
        Employee beth = new Employee(tenantId, "Beth Fox", fullTime, Set.of(doctor));
        Employee carl = new Employee(tenantId, "Carl Green", fullTime, Set.of(doctor));
        Employee dan = new Employee(tenantId, "Dan Jones", fullTime, Set.of(nurse));
        Employee eve = new Employee(tenantId, "Eve Poe", partTime, Set.of(nurse, security));
        Employee fay = new Employee(tenantId, "Fay Rye", fullTime, Set.of(nurse));
        Employee gus = new Employee(tenantId, "Gus Smith", fullTime, Set.of(security));
        Employee hal = new Employee(tenantId, "Hal Watt", partTime, Set.of(security, nurse));
        employeeRepository.persist(amy, beth, carl, dan, eve, fay, gus, hal);

        // Four buckets, each with one seat per rotation day: the emergency room has a day and an
        // evening bucket, and the ward and the entrance have one day bucket each. Only the
        // emergency and ward day buckets put an employee on their seats, and only for rotation
        // days 0 to 4. These fall on Monday to Friday because the draft starts on a Monday at day
        // 0.
        List<TimeBucket> timeBucketList = List.of(
                new TimeBucket(tenantId, emergency, LocalTime.of(8, 0), LocalTime.of(16, 0), seats(beth)),
                new TimeBucket(tenantId, emergency, LocalTime.of(16, 0), LocalTime.MIDNIGHT, seats(null)),
                new TimeBucket(tenantId, ward, LocalTime.of(8, 0), LocalTime.of(16, 0), seats(dan)),
                new TimeBucket(tenantId, entrance, LocalTime.of(8, 0), LocalTime.of(16, 0), seats(null)));
        timeBucketRepository.persist(timeBucketList);

        // The availability days below are cut at midnight in the roster state's zone, the same
        // zone that provision gives the shifts.
        ZoneId zoneId = rosterState.zoneId();
        // Six whole-day availabilities in the first draft week, counted in days from the Monday:
        // unavailable on days 0 and 2, undesired on days 0 and 5, desired on days 1 and 3.
        employeeAvailabilityRepository.persist(
                availability(tenantId, amy, firstDraftDate, zoneId, EmployeeAvailabilityState.UNAVAILABLE),
                availability(tenantId, gus, firstDraftDate.plusDays(2), zoneId, EmployeeAvailabilityState.UNAVAILABLE),
                availability(tenantId, hal, firstDraftDate, zoneId, EmployeeAvailabilityState.UNDESIRED),
                availability(tenantId, carl, firstDraftDate.plusDays(5), zoneId, EmployeeAvailabilityState.UNDESIRED),
                availability(tenantId, eve, firstDraftDate.plusDays(1), zoneId, EmployeeAvailabilityState.DESIRED),
                availability(tenantId, fay, firstDraftDate.plusDays(3), zoneId, EmployeeAvailabilityState.DESIRED));

        // The end date passed to provision is inclusive, so one day is taken off the first date
        // after the draft; offset 0 puts the first Monday on rotation day 0. With four buckets of
        // one seat per day, the 14 draft dates yield 56 shifts.
        provision(rosterState, 0, firstDraftDate, rosterState.firstDateAfterDraft().minusDays(1), timeBucketList);
        // Writes the shifts and everything else to the database before the tenant is returned.
        tenantRepository.flush();
        return tenant;
    }

    /**
     * Creates and stores one shift per seat of the given time buckets for each date in [fromDate,
     * toDate]; fromDate is on rotation day startRotationOffset and each following date one day on,
     * modulo the rotation length.
     */
    public List<Shift> provision(RosterState rosterState, int startRotationOffset, LocalDate fromDate,
            LocalDate toDate, List<TimeBucket> timeBucketList) {
        ZoneId zoneId = rosterState.zoneId();
        List<Shift> shiftList = new ArrayList<>();
        // Both ends are inclusive; when toDate is before fromDate the loop never runs, and an
        // empty list is persisted and returned.
        for (LocalDate date = fromDate; !date.isAfter(toDate); date = date.plusDays(1)) {
            // floorMod keeps the day in 0 to length-1 even for a negative sum. With offset 5 and
            // length 7, the date two days after fromDate gives (5 + 2) mod 7 = 0, and an offset of
            // -1 gives day 6 for fromDate itself.
            long dayInRotation = Math.floorMod(startRotationOffset + ChronoUnit.DAYS.between(fromDate, date),
                    (long) rosterState.getRotationLength());
            // Shifts are collected date by date, then in the order of the bucket list and of each
            // bucket's seats; a bucket with two seats on one rotation day gives two shifts for
            // that date.
            for (TimeBucket timeBucket : timeBucketList) {
                for (Seat seat : timeBucket.getSeatList()) {
                    if (seat.getDayInRotation() == dayInRotation) {
                        shiftList.add(timeBucket.createShift(date, zoneId, seat));
                    }
                }
            }
        }
        // All shifts are persisted together, and only after every date has been built.
        shiftRepository.persist(shiftList);
        return shiftList;
    }

    /**
     * One seat for each day of the rotation; the given employee, if any, takes those of the first
     * five days.
     */
    private static List<Seat> seats(Employee employee) {
        // Days 0 to 4 get the employee and days 5 and 6 stay empty, so seats(null) gives seven
        // empty seats; the result is a mutable ArrayList.
        return IntStream.range(0, ROTATION_LENGTH).mapToObj(day -> new Seat(day, day < 5 ? employee : null))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private static EmployeeAvailability availability(Integer tenantId, Employee employee, LocalDate date,
            ZoneId zoneId, EmployeeAvailabilityState state) {
        // The slot runs from the midnight that starts the date to the midnight that starts the
        // next date in the zone, so a day with a daylight-saving change lasts 23 or 25 hours
        // rather than a fixed 24.
        return new EmployeeAvailability(tenantId, employee, date.atStartOfDay(zoneId).toOffsetDateTime(),
                date.plusDays(1).atStartOfDay(zoneId).toOffsetDateTime(), state);
    }
}
