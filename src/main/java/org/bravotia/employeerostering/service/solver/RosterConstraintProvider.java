/*
 * Scores a roster for the OptaPlanner solver: defineConstraints returns eleven constraints built
 * from streams over shifts, employee availabilities, the roster state and the constraint
 * configuration. Three availability rules share the availability helper, which pairs a shift with
 * an overlapping availability of its own employee. Four minute limits share contractMinutes, which
 * totals an employee's minutes per day, week, month or year. Seven rules take one unit of their
 * weight per match, the desired slot adds one per match, and the minute limits weigh by the excess
 * minutes.
 */
package org.bravotia.employeerostering.service.solver;

import static org.optaplanner.core.api.score.stream.Joiners.equal;
import static org.optaplanner.core.api.score.stream.Joiners.overlapping;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintCollectors;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;
import org.optaplanner.core.api.score.stream.bi.BiConstraintStream;

/**
 * The rules of a roster; each weight comes from the tenant's {@link RosterConstraintConfiguration}.
 */
public class RosterConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory constraintFactory) {
        return new Constraint[] {
                requiredSkill(constraintFactory),
                unavailableTimeSlot(constraintFactory),
                noOverlappingShifts(constraintFactory),
                dailyMinutes(constraintFactory),
                weeklyMinutes(constraintFactory),
                monthlyMinutes(constraintFactory),
                yearlyMinutes(constraintFactory),
                assignEveryShift(constraintFactory),
                undesiredTimeSlot(constraintFactory),
                desiredTimeSlot(constraintFactory),
                rotationEmployee(constraintFactory)
        };
    }

    Constraint requiredSkill(ConstraintFactory constraintFactory) {
        // forEach skips shifts with no employee, so getEmployee() is never null here. A shift
        // matches when its employee lacks at least one of the spot's required skills, for example
        // a nurse-only employee on a spot that requires Doctor.
        return constraintFactory.forEach(Shift.class)
                .filter(shift -> !shift.getEmployee().getSkillProficiencySet()
                        .containsAll(shift.getSpot().getRequiredSkillSet()))
                .penalizeConfigurable("Required skill");
    }

    Constraint unavailableTimeSlot(ConstraintFactory constraintFactory) {
        return availability(constraintFactory, EmployeeAvailabilityState.UNAVAILABLE)
                .penalizeConfigurable("Unavailable time slot");
    }

    Constraint undesiredTimeSlot(ConstraintFactory constraintFactory) {
        return availability(constraintFactory, EmployeeAvailabilityState.UNDESIRED)
                .penalizeConfigurable("Undesired time slot");
    }

    Constraint desiredTimeSlot(ConstraintFactory constraintFactory) {
        return availability(constraintFactory, EmployeeAvailabilityState.DESIRED)
                .rewardConfigurable("Desired time slot");
    }

    /**
     * Each shift of an employee that overlaps one of their availabilities of the given state.
     */
    private static BiConstraintStream<Shift, EmployeeAvailability> availability(ConstraintFactory constraintFactory,
            EmployeeAvailabilityState state) {
        // Joiners.overlapping treats ends as exclusive, so a shift that ends at the instant an
        // availability starts does not match. A shift overlapping two availabilities of the state
        // forms two pairs and counts twice.
        return constraintFactory.forEach(Shift.class)
                .join(constraintFactory.forEach(EmployeeAvailability.class)
                        .filter(availability -> availability.getState() == state),
                        equal(Shift::getEmployee, EmployeeAvailability::getEmployee),
                        overlapping(Shift::getStartDateTime, Shift::getEndDateTime,
                                EmployeeAvailability::getStartDateTime, EmployeeAvailability::getEndDateTime));
    }

    Constraint noOverlappingShifts(ConstraintFactory constraintFactory) {
        // Each unordered pair of one employee's shifts counts once; shifts that only touch, with
        // one ending as the next starts, do not overlap.
        return constraintFactory.forEachUniquePair(Shift.class, equal(Shift::getEmployee),
                overlapping(Shift::getStartDateTime, Shift::getEndDateTime))
                .penalizeConfigurable("No overlapping shifts");
    }

    Constraint dailyMinutes(ConstraintFactory constraintFactory) {
        // The local date itself is the key, so each day is its own period.
        return contractMinutes(constraintFactory, "Daily contract minutes", Contract::getMaximumMinutesPerDay,
                (date, configuration) -> date);
    }

    Constraint weeklyMinutes(ConstraintFactory constraintFactory) {
        // Keys each shift by the configured week-start day on or before its date: with Monday as
        // the week start, a Wednesday and the Sunday after it share that Monday.
        return contractMinutes(constraintFactory, "Weekly contract minutes", Contract::getMaximumMinutesPerWeek,
                (date, configuration) -> date.with(TemporalAdjusters.previousOrSame(configuration.getWeekStartDay())));
    }

    Constraint monthlyMinutes(ConstraintFactory constraintFactory) {
        // Keyed by calendar month, so a week that crosses a month end is split between two totals.
        return contractMinutes(constraintFactory, "Monthly contract minutes", Contract::getMaximumMinutesPerMonth,
                (date, configuration) -> YearMonth.from(date));
    }

    Constraint yearlyMinutes(ConstraintFactory constraintFactory) {
        return contractMinutes(constraintFactory, "Yearly contract minutes", Contract::getMaximumMinutesPerYear,
                (date, configuration) -> Year.from(date));
    }

    /**
     * An employee's shift minutes in each period (the key that the period function gives a shift's
     * start date, in the tenant's time zone) above the contract's maximum; the impact is the minutes
     * above it.
     */
    private static Constraint contractMinutes(ConstraintFactory constraintFactory, String constraintName,
            Function<Contract, Integer> maximum,
            BiFunction<LocalDate, RosterConstraintConfiguration, Object> period) {
        // Contracts with no maximum for the period are dropped before grouping, so the later
        // maximum lookups are never null. The roster state supplies the zone that turns a shift's
        // start into a local date, and a shift counts whole in the period of its start even if it
        // runs past midnight. Example: a maximum of 600 with shifts of 480 and 240 minutes on one
        // day sums to 720, giving an impact of 120.
        return constraintFactory.forEach(Shift.class)
                .filter(shift -> maximum.apply(shift.getEmployee().getContract()) != null)
                .join(RosterState.class)
                .join(RosterConstraintConfiguration.class)
                .groupBy((shift, rosterState, configuration) -> shift.getEmployee(),
                        (shift, rosterState, configuration) -> period.apply(shift.getStartDateTime()
                                .atZoneSameInstant(rosterState.zoneId()).toLocalDate(), configuration),
                        ConstraintCollectors.sumLong((shift, rosterState, configuration) -> shift.lengthInMinutes()))
                .filter((employee, key, minutes) -> minutes > maximum.apply(employee.getContract()))
                .penalizeConfigurableLong(constraintName,
                        (employee, key, minutes) -> minutes - maximum.apply(employee.getContract()));
    }

    Constraint assignEveryShift(ConstraintFactory constraintFactory) {
        // forEachIncludingNullVars keeps the shifts that forEach would skip, so each unassigned
        // shift is counted here once.
        return constraintFactory.forEachIncludingNullVars(Shift.class)
                .filter(shift -> shift.getEmployee() == null)
                .penalizeConfigurable("Assign every shift");
    }

    Constraint rotationEmployee(ConstraintFactory constraintFactory) {
        // Only shifts that have a rotation employee are checked, and a shift given to anyone else
        // counts once; unassigned shifts are skipped by forEach.
        return constraintFactory.forEach(Shift.class)
                .filter(shift -> shift.getRotationEmployee() != null
                        && shift.getRotationEmployee() != shift.getEmployee())
                .penalizeConfigurable("Rotation employee");
    }
}
