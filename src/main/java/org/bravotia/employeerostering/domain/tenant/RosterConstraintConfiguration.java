/*
 * Per-tenant entity holding the week start day and eleven named constraint weights. Roster exposes
 * it through @ConstraintConfigurationProvider. The solver matches each @ConstraintWeight name to
 * the constraint of the same name in the package given on the class, so these strings must stay in
 * step with those constraints. HardMediumSoftLongScoreConverter stores each weight in one column,
 * and a new configuration starts from the defaults written on the fields.
 */
package org.bravotia.employeerostering.domain.tenant;

import java.time.DayOfWeek;

import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.optaplanner.core.api.domain.constraintweight.ConstraintConfiguration;
import org.optaplanner.core.api.domain.constraintweight.ConstraintWeight;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;
import org.optaplanner.persistence.jpa.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScoreConverter;

/**
 * A tenant's weight of each constraint, and the day its weeks start on.
 */
@Entity
@ConstraintConfiguration(constraintPackage = "org.bravotia.employeerostering.service.solver")
public class RosterConstraintConfiguration extends AbstractPersistable {

    /**
     * Stored by name rather than by ordinal, and defaults to Monday when a configuration is
     * created without one.
     */
    @NotNull
    @Enumerated(EnumType.STRING)
    private DayOfWeek weekStartDay = DayOfWeek.MONDAY;

    /**
     * The hard, medium and soft levels are compared in that order, so a single hard violation
     * outweighs any medium or soft penalty. For example, -1hard/0medium/0soft is worse than
     * 0hard/-1000medium/-1000soft.
     */
    @NotNull
    @ConstraintWeight("Required skill")
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore requiredSkill = HardMediumSoftLongScore.ofHard(1);

    @NotNull
    @ConstraintWeight("Unavailable time slot")
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore unavailableTimeSlot = HardMediumSoftLongScore.ofHard(1);

    @NotNull
    @ConstraintWeight("No overlapping shifts")
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore noOverlappingShifts = HardMediumSoftLongScore.ofHard(1);

    /**
     * The four contract-minute weights share the hard 1 default of the three weights above, so
     * none of these seven outranks another by default.
     */
    @NotNull
    @ConstraintWeight("Daily contract minutes")
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore dailyMinutes = HardMediumSoftLongScore.ofHard(1);

    @NotNull
    @ConstraintWeight("Weekly contract minutes")
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore weeklyMinutes = HardMediumSoftLongScore.ofHard(1);

    @NotNull
    @ConstraintWeight("Monthly contract minutes")
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore monthlyMinutes = HardMediumSoftLongScore.ofHard(1);

    @NotNull
    @ConstraintWeight("Yearly contract minutes")
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore yearlyMinutes = HardMediumSoftLongScore.ofHard(1);

    /**
     * The only weight at the medium level by default, so it ranks below every hard weight and
     * above every soft one.
     */
    @NotNull
    @ConstraintWeight("Assign every shift")
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore assignEveryShift = HardMediumSoftLongScore.ofMedium(1);

    /**
     * The three soft defaults are equal, so no soft constraint outranks another unless a tenant
     * changes them. A weight of zero switches its constraint off.
     */
    @NotNull
    @ConstraintWeight("Undesired time slot")
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore undesiredTimeSlot = HardMediumSoftLongScore.ofSoft(1);

    @NotNull
    @ConstraintWeight("Desired time slot")
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore desiredTimeSlot = HardMediumSoftLongScore.ofSoft(1);

    @NotNull
    @ConstraintWeight("Rotation employee")
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore rotationEmployee = HardMediumSoftLongScore.ofSoft(1);

    public RosterConstraintConfiguration() {
    }

    /**
     * Sets only the tenant id; the week start day and every weight keep the defaults above.
     */
    public RosterConstraintConfiguration(Integer tenantId) {
        super(tenantId);
    }

    public DayOfWeek getWeekStartDay() {
        return weekStartDay;
    }

    public void setWeekStartDay(DayOfWeek weekStartDay) {
        this.weekStartDay = weekStartDay;
    }

    public HardMediumSoftLongScore getRequiredSkill() {
        return requiredSkill;
    }

    public void setRequiredSkill(HardMediumSoftLongScore requiredSkill) {
        this.requiredSkill = requiredSkill;
    }

    public HardMediumSoftLongScore getUnavailableTimeSlot() {
        return unavailableTimeSlot;
    }

    public void setUnavailableTimeSlot(HardMediumSoftLongScore unavailableTimeSlot) {
        this.unavailableTimeSlot = unavailableTimeSlot;
    }

    public HardMediumSoftLongScore getNoOverlappingShifts() {
        return noOverlappingShifts;
    }

    public void setNoOverlappingShifts(HardMediumSoftLongScore noOverlappingShifts) {
        this.noOverlappingShifts = noOverlappingShifts;
    }

    public HardMediumSoftLongScore getDailyMinutes() {
        return dailyMinutes;
    }

    public void setDailyMinutes(HardMediumSoftLongScore dailyMinutes) {
        this.dailyMinutes = dailyMinutes;
    }

    public HardMediumSoftLongScore getWeeklyMinutes() {
        return weeklyMinutes;
    }

    public void setWeeklyMinutes(HardMediumSoftLongScore weeklyMinutes) {
        this.weeklyMinutes = weeklyMinutes;
    }

    public HardMediumSoftLongScore getMonthlyMinutes() {
        return monthlyMinutes;
    }

    public void setMonthlyMinutes(HardMediumSoftLongScore monthlyMinutes) {
        this.monthlyMinutes = monthlyMinutes;
    }

    public HardMediumSoftLongScore getYearlyMinutes() {
        return yearlyMinutes;
    }

    public void setYearlyMinutes(HardMediumSoftLongScore yearlyMinutes) {
        this.yearlyMinutes = yearlyMinutes;
    }

    public HardMediumSoftLongScore getAssignEveryShift() {
        return assignEveryShift;
    }

    public void setAssignEveryShift(HardMediumSoftLongScore assignEveryShift) {
        this.assignEveryShift = assignEveryShift;
    }

    public HardMediumSoftLongScore getUndesiredTimeSlot() {
        return undesiredTimeSlot;
    }

    public void setUndesiredTimeSlot(HardMediumSoftLongScore undesiredTimeSlot) {
        this.undesiredTimeSlot = undesiredTimeSlot;
    }

    public HardMediumSoftLongScore getDesiredTimeSlot() {
        return desiredTimeSlot;
    }

    public void setDesiredTimeSlot(HardMediumSoftLongScore desiredTimeSlot) {
        this.desiredTimeSlot = desiredTimeSlot;
    }

    public HardMediumSoftLongScore getRotationEmployee() {
        return rotationEmployee;
    }

    public void setRotationEmployee(HardMediumSoftLongScore rotationEmployee) {
        this.rotationEmployee = rotationEmployee;
    }
}
