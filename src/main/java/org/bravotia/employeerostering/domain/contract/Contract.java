/*
 * Entity for a tenant's named working-time contract, holding four optional upper limits in
 * minutes. The unique constraint on tenant id and name lets two tenants use the same contract name
 * but rejects a second one within a tenant, which the exception handler turns into a 409 response.
 * Employee refers to a contract many-to-one, so one contract's limits can apply to several
 * employees.
 */
package org.bravotia.employeerostering.domain.contract;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Positive;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * The most minutes an employee may work per day, week, month and year; a null maximum is no limit.
 */
@Entity
@Table(uniqueConstraints = @UniqueConstraint(columnNames = { "tenantId", "name" }))
public class Contract extends AbstractPersistable {

    // Must contain a non-whitespace character, so an empty or blank name fails validation.
    @NotBlank
    private String name;

    // @Positive treats null as valid, so a null limit means no limit, while 0 or a negative number
    // fails validation. The same holds for the three limits below.
    @Positive
    private Integer maximumMinutesPerDay;
    @Positive
    private Integer maximumMinutesPerWeek;
    @Positive
    private Integer maximumMinutesPerMonth;
    @Positive
    private Integer maximumMinutesPerYear;

    // No-argument constructor for JPA. It leaves the tenant id and name null, and both fail
    // validation until they are set.
    public Contract() {
    }

    // Takes the limits in day, week, month, year order. Passing null for one leaves that period
    // unlimited.
    public Contract(Integer tenantId, String name, Integer maximumMinutesPerDay, Integer maximumMinutesPerWeek,
            Integer maximumMinutesPerMonth, Integer maximumMinutesPerYear) {
        super(tenantId);
        this.name = name;
        this.maximumMinutesPerDay = maximumMinutesPerDay;
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
        this.maximumMinutesPerMonth = maximumMinutesPerMonth;
        this.maximumMinutesPerYear = maximumMinutesPerYear;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMaximumMinutesPerDay() {
        return maximumMinutesPerDay;
    }

    public void setMaximumMinutesPerDay(Integer maximumMinutesPerDay) {
        this.maximumMinutesPerDay = maximumMinutesPerDay;
    }

    public Integer getMaximumMinutesPerWeek() {
        return maximumMinutesPerWeek;
    }

    public void setMaximumMinutesPerWeek(Integer maximumMinutesPerWeek) {
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
    }

    public Integer getMaximumMinutesPerMonth() {
        return maximumMinutesPerMonth;
    }

    public void setMaximumMinutesPerMonth(Integer maximumMinutesPerMonth) {
        this.maximumMinutesPerMonth = maximumMinutesPerMonth;
    }

    public Integer getMaximumMinutesPerYear() {
        return maximumMinutesPerYear;
    }

    public void setMaximumMinutesPerYear(Integer maximumMinutesPerYear) {
        this.maximumMinutesPerYear = maximumMinutesPerYear;
    }
}
