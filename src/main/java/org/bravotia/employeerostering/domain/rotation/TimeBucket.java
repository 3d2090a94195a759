/*
 * Entity for a spot's repeating shift times, with an ordered list of seats that each name a
 * rotation day and the employee who usually works it. createShift turns the bucket and one seat
 * into a concrete Shift on a calendar date, reading the start and end times as local times in the
 * given zone. The bucket passes its tenant id and spot on to the shift. The seat's employee
 * becomes both the shift's rotation employee and its first assignee.
 */
package org.bravotia.employeerostering.domain.rotation;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.spot.Spot;

/**
 * The daily times of a spot's shifts in the rotation; an end at or before the start is on the next
 * day.
 */
@Entity
public class TimeBucket extends AbstractPersistable {

    @NotNull
    @ManyToOne
    private Spot spot;

    @NotNull
    private LocalTime startTime;

    @NotNull
    private LocalTime endTime;

    @NotNull
    @Valid
    @ElementCollection(fetch = FetchType.EAGER)
    @OrderColumn
    private List<Seat> seatList = new ArrayList<>();

    public TimeBucket() {
    }

    public TimeBucket(Integer tenantId, Spot spot, LocalTime startTime, LocalTime endTime, List<Seat> seatList) {
        super(tenantId);
        this.spot = spot;
        this.startTime = startTime;
        this.endTime = endTime;
        this.seatList = seatList;
    }

    /**
     * The shift of the given seat on the given date, in the given time zone.
     */
    public Shift createShift(LocalDate date, ZoneId zoneId, Seat seat) {
        // An end after the start stays on the same date; otherwise it moves to the next date. For
        // example, 22:00 to 06:00 on day D runs from D 22:00 to D+1 06:00, and equal start and end
        // times end at the same clock time on the next day.
        LocalDate endDate = endTime.isAfter(startTime) ? date : date.plusDays(1);
        // atZone moves a local time that falls in a daylight-saving gap later, and picks the
        // earlier offset in an overlap. The seat is not checked against seatList, and its employee
        // may be null, which leaves the shift unassigned.
        return new Shift(getTenantId(), spot, date.atTime(startTime).atZone(zoneId).toOffsetDateTime(),
                endDate.atTime(endTime).atZone(zoneId).toOffsetDateTime(), seat.getEmployee());
    }

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(Spot spot) {
        this.spot = spot;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalTime startTime) {
        this.startTime = startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalTime endTime) {
        this.endTime = endTime;
    }

    public List<Seat> getSeatList() {
        return seatList;
    }

    public void setSeatList(List<Seat> seatList) {
        this.seatList = seatList;
    }
}
