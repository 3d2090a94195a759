/*
 * Tests each RosterConstraintProvider constraint on its own with OptaPlanner's ConstraintVerifier,
 * giving it hand-built shifts, availabilities, roster state and configuration, and checking the
 * total penalty or reward. The fixtures share one Kitchen spot that requires Cooking: Ann has the
 * skill and a capped contract, while Bob has neither the skill nor any limits. Each shift takes
 * the next id from a counter field. JUnit creates a new instance per test, so changes to the
 * configuration stay within one test.
 */
package org.bravotia.employeerostering.service.solver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Set;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

public class RosterConstraintProviderTest {

    /**
     * The verifier is built from the provider, the solution class and the planning entity class.
     */
    private final ConstraintVerifier<RosterConstraintProvider, Roster> constraintVerifier =
            ConstraintVerifier.build(new RosterConstraintProvider(), Roster.class, Shift.class);

    private final Skill cooking = new Skill(1, "Cooking");
    private final Spot kitchen = new Spot(1, "Kitchen", Set.of(cooking));
    // 8 hours a day, 16 a week, 24 a month and 32 a year
    private final Contract contract = new Contract(1, "Limited", 480, 960, 1440, 1920);
    private final Employee ann = new Employee(1, "Ann", contract, Set.of(cooking));
    private final Employee bob = new Employee(1, "Bob", new Contract(1, "Free", null, null, null, null), Set.of());
    private final RosterState rosterState = new RosterState(new Tenant("Tenant"), "UTC", LocalDate.of(2027, 1, 4),
            7, 14, 7, 0);
    private final RosterConstraintConfiguration configuration = new RosterConstraintConfiguration(1);
    /**
     * Gives each built shift its own id, starting at 0.
     */
    private long shiftId = 0;

    /**
     * An 8-hour shift of the employee from 09:00 UTC on the given date.
     */
    private Shift shift(Employee employee, String date) {
        OffsetDateTime start = OffsetDateTime.parse(date + "T09:00:00Z");
        Shift shift = new Shift(1, kitchen, start, start.plusHours(8), null);
        shift.setId(shiftId++);
        shift.setEmployee(employee);
        return shift;
    }

    private EmployeeAvailability availability(Employee employee, String date, EmployeeAvailabilityState state) {
        OffsetDateTime start = OffsetDateTime.parse(date + "T00:00:00Z");
        return new EmployeeAvailability(1, employee, start, start.plusDays(1), state);
    }

    @Test
    public void requiredSkill() {
        // Bob lacks Cooking, so only his shift is penalized.
        constraintVerifier.verifyThat(RosterConstraintProvider::requiredSkill)
                .given(shift(ann, "2027-01-04"), shift(bob, "2027-01-05")).penalizesBy(1);
    }

    @Test
    public void availabilityStates() {
        // Ann's shifts on 2027-01-04 and 2027-01-05 meet the UNAVAILABLE and UNDESIRED days,
        // giving one penalty each. Her DESIRED day has no shift, so only Bob's DESIRED day with
        // his shift earns the reward.
        Object[] facts = { shift(ann, "2027-01-04"), shift(ann, "2027-01-05"), shift(bob, "2027-01-04"),
                availability(ann, "2027-01-04", EmployeeAvailabilityState.UNAVAILABLE),
                availability(ann, "2027-01-05", EmployeeAvailabilityState.UNDESIRED),
                availability(ann, "2027-01-06", EmployeeAvailabilityState.DESIRED),
                availability(bob, "2027-01-04", EmployeeAvailabilityState.DESIRED) };
        constraintVerifier.verifyThat(RosterConstraintProvider::unavailableTimeSlot).given(facts).penalizesBy(1);
        constraintVerifier.verifyThat(RosterConstraintProvider::undesiredTimeSlot).given(facts).penalizesBy(1);
        constraintVerifier.verifyThat(RosterConstraintProvider::desiredTimeSlot).given(facts).rewardsWith(1);
    }

    @Test
    public void noOverlappingShifts() {
        Shift morning = shift(ann, "2027-01-04");
        Shift overlapping = shift(ann, "2027-01-04");
        // The second shift runs from 16:00 to 21:00 and overlaps the 09:00 to 17:00 shift by an
        // hour. Ann's next-day shift and Bob's shift do not count.
        overlapping.setStartDateTime(morning.getEndDateTime().minusHours(1));
        overlapping.setEndDateTime(morning.getEndDateTime().plusHours(4));
        constraintVerifier.verifyThat(RosterConstraintProvider::noOverlappingShifts)
                .given(morning, overlapping, shift(ann, "2027-01-05"), shift(bob, "2027-01-04")).penalizesBy(1);
    }

    @Test
    public void contractMinutesAboveTheMaximum() {
        Shift extra = shift(ann, "2027-01-04");
        // The extra shift runs from 17:00 to 19:00, so Monday totals 480 + 120 = 600 minutes, 120
        // above the 480 daily cap. Bob's two shifts have no cap.
        extra.setStartDateTime(extra.getEndDateTime());
        extra.setEndDateTime(extra.getEndDateTime().plusHours(2));
        // 600 minutes on Monday; Bob's contract has no limits
        constraintVerifier.verifyThat(RosterConstraintProvider::dailyMinutes)
                .given(shift(ann, "2027-01-04"), extra, shift(ann, "2027-01-05"), shift(bob, "2027-01-04"),
                        shift(bob, "2027-01-04"), rosterState, configuration)
                .penalizesBy(120);
        // Monday, Tuesday and Sunday of one week, and the next Monday
        Object[] week = { shift(ann, "2027-01-04"), shift(ann, "2027-01-05"), shift(ann, "2027-01-10"),
                shift(ann, "2027-01-11"), rosterState, configuration };
        // With weeks starting on Monday, the 4th, 5th and 10th total 1440 minutes, 480 above 960;
        // the 11th falls in the next week.
        constraintVerifier.verifyThat(RosterConstraintProvider::weeklyMinutes).given(week).penalizesBy(480);
        // With weeks starting on Sunday, the 3rd to 9th and the 10th to 16th each hold 960
        // minutes, so nothing is penalized.
        configuration.setWeekStartDay(DayOfWeek.SUNDAY);
        constraintVerifier.verifyThat(RosterConstraintProvider::weeklyMinutes).given(week).penalizesBy(0);
        // January holds 4 × 480 = 1920 minutes, 480 above 1440; the February shift falls in its
        // own month.
        constraintVerifier.verifyThat(RosterConstraintProvider::monthlyMinutes)
                .given(shift(ann, "2027-01-04"), shift(ann, "2027-01-05"), shift(ann, "2027-01-06"),
                        shift(ann, "2027-01-07"), shift(ann, "2027-02-01"), rosterState, configuration)
                .penalizesBy(480);
        // 2027 holds 5 × 480 = 2400 minutes, 480 above 1920; the 2028 shift falls in its own year.
        constraintVerifier.verifyThat(RosterConstraintProvider::yearlyMinutes)
                .given(shift(ann, "2027-01-04"), shift(ann, "2027-02-05"), shift(ann, "2027-03-06"),
                        shift(ann, "2027-04-07"), shift(ann, "2027-05-08"), shift(ann, "2028-01-01"),
                        rosterState, configuration)
                .penalizesBy(480);
    }

    @Test
    public void assignEveryShift() {
        // Only the shift with a null employee is penalized.
        constraintVerifier.verifyThat(RosterConstraintProvider::assignEveryShift)
                .given(shift(null, "2027-01-04"), shift(ann, "2027-01-04")).penalizesBy(1);
    }

    @Test
    public void rotationEmployee() {
        // Ann holds the seat but Bob works it, which gives one penalty. The kept shift matches its
        // seat, and the last shift has no rotation employee.
        Shift taken = shift(bob, "2027-01-04");
        taken.setRotationEmployee(ann);
        Shift kept = shift(ann, "2027-01-05");
        kept.setRotationEmployee(ann);
        constraintVerifier.verifyThat(RosterConstraintProvider::rotationEmployee)
                .given(taken, kept, shift(bob, "2027-01-06")).penalizesBy(1);
    }
}
