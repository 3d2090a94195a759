/*
 * Entity that decides, per tenant, which shifts are published and which are drafts, and the time
 * zone in which dates are read. isDraft turns a shift's start instant into a local date in
 * zoneId() and compares it with firstDraftDate. ShiftPinningFilter relies on isDraft to keep
 * non-draft shifts away from the solver. The constructor copies the tenant's id into the inherited
 * tenantId column, because the tenant link itself never writes that column.
 */
package org.bravotia.employeerostering.domain.roster;

import java.time.LocalDate;
import java.time.ZoneId;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.tenant.Tenant;

/**
 * Where a tenant's roster stands: shifts that start before firstDraftDate are published, the
 * draft window is [firstDraftDate, firstDraftDate + draftLength), and unplannedRotationOffset is
 * the rotation day of the first date after it.
 */
@Entity
public class RosterState extends AbstractPersistable {

    /**
     * Shares the tenantId column with AbstractPersistable. Because it is neither insertable nor
     * updatable, the column is written only from the inherited tenantId, so calling setTenant
     * alone does not change which tenant is stored.
     */
    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "tenantId", insertable = false, updatable = false)
    private Tenant tenant;

    /**
     * Must be a zone id that ZoneId.of accepts. A bad value makes zoneId() throw
     * DateTimeException, which the exception handler answers with 400.
     */
    @NotNull
    private String timeZone;

    @NotNull
    private LocalDate firstDraftDate;

    @NotNull
    @Min(1)
    private Integer publishLength;

    @NotNull
    @Min(1)
    private Integer draftLength;

    @NotNull
    @Min(1)
    private Integer rotationLength;

    /**
     * Only required to be non-null; unlike the lengths above, it has no lower bound.
     */
    @NotNull
    private Integer unplannedRotationOffset;

    public RosterState() {
    }

    /**
     * Reads tenant.getId() at once, so the tenant must be non-null and must already have its id.
     */
    public RosterState(Tenant tenant, String timeZone, LocalDate firstDraftDate, Integer publishLength,
            Integer draftLength, Integer rotationLength, Integer unplannedRotationOffset) {
        super(tenant.getId());
        this.tenant = tenant;
        this.timeZone = timeZone;
        this.firstDraftDate = firstDraftDate;
        this.publishLength = publishLength;
        this.draftLength = draftLength;
        this.rotationLength = rotationLength;
        this.unplannedRotationOffset = unplannedRotationOffset;
    }

    public ZoneId zoneId() {
        return ZoneId.of(timeZone);
    }

    /**
     * With draftLength 14, the result is the date 14 days after firstDraftDate.
     */
    public LocalDate firstDateAfterDraft() {
        return firstDraftDate.plusDays(draftLength);
    }

    /**
     * Uses the local date in the tenant's zone: a shift starting at 23:30+00:00 in a zone at
     * +02:00 falls on the next day. There is no upper bound, so shifts on or after
     * firstDateAfterDraft() also count as drafts. The shift's start must not be null.
     */
    public boolean isDraft(Shift shift) {
        return !shift.getStartDateTime().atZoneSameInstant(zoneId()).toLocalDate().isBefore(firstDraftDate);
    }

    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public LocalDate getFirstDraftDate() {
        return firstDraftDate;
    }

    public void setFirstDraftDate(LocalDate firstDraftDate) {
        this.firstDraftDate = firstDraftDate;
    }

    public Integer getPublishLength() {
        return publishLength;
    }

    public void setPublishLength(Integer publishLength) {
        this.publishLength = publishLength;
    }

    public Integer getDraftLength() {
        return draftLength;
    }

    public void setDraftLength(Integer draftLength) {
        this.draftLength = draftLength;
    }

    public Integer getRotationLength() {
        return rotationLength;
    }

    public void setRotationLength(Integer rotationLength) {
        this.rotationLength = rotationLength;
    }

    public Integer getUnplannedRotationOffset() {
        return unplannedRotationOffset;
    }

    public void setUnplannedRotationOffset(Integer unplannedRotationOffset) {
        this.unplannedRotationOffset = unplannedRotationOffset;
    }
}
