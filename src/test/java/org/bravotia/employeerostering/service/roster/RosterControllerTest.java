/*
 * Tests the roster endpoints of tenants whose draft window starts on 2027-01-04: the shift and
 * availability views, solving, publishing, provisioning shifts from time buckets, and how saving a
 * solver result treats published and pinned shifts. Small helpers create spots without skills,
 * employees with their own contracts, 09:00 to 17:00 UTC shifts and time buckets through REST. The
 * solver and the direct repository call are checked only by reading the stored state back.
 */
package org.bravotia.employeerostering.service.roster;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import org.bravotia.employeerostering.RestTestSupport;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.service.shift.ShiftRepository;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class RosterControllerTest {

    @Inject
    ShiftRepository shiftRepository;

    /**
     * No required skills, so any employee suits the spot.
     */
    private static int spot(int tenantId, String name) {
        return RestTestSupport.add(tenantId, "spot", "\"name\": \"" + name + "\", \"requiredSkillSet\": []");
    }

    /**
     * Each employee gets its own contract, named after the employee.
     */
    private static int employee(int tenantId, String name) {
        int contractId = RestTestSupport.add(tenantId, "contract", "\"name\": \"" + name + "\"");
        return RestTestSupport.add(tenantId, "employee", "\"name\": \"" + name + "\", \"contract\": {\"id\": "
                + contractId + "}, \"skillProficiencySet\": []");
    }

    /**
     * An 8-hour shift at the spot from 09:00 UTC on the given date.
     */
    private static int shift(int tenantId, int spotId, Integer employeeId, String date) {
        // A null employeeId writes JSON null, leaving the shift unassigned.
        return RestTestSupport.add(tenantId, "shift", "\"spot\": {\"id\": " + spotId + "}, \"employee\": "
                + (employeeId == null ? "null" : "{\"id\": " + employeeId + "}") + ", \"startDateTime\": \""
                + date + "T09:00:00Z\", \"endDateTime\": \"" + date + "T17:00:00Z\"");
    }

    private static int timeBucket(int tenantId, int spotId, String days) {
        // The regex wraps each number in a seat; "0, 6" becomes [{"dayInRotation": 0},
        // {"dayInRotation": 6}].
        return RestTestSupport.add(tenantId, "rotation", "\"spot\": {\"id\": " + spotId + "}, \"startTime\": \"09:00:00\","
                + " \"endTime\": \"17:00:00\", \"seatList\": [" + days.replaceAll("(\\d+)", "{\"dayInRotation\": $1}")
                + "]");
    }

    @Test
    public void viewsOfTheDraftWindow() {
        int tenantId = RestTestSupport.createTenant();
        int kitchenId = spot(tenantId, "Kitchen");
        int barId = spot(tenantId, "Bar");
        int annId = employee(tenantId, "Ann");
        int assignedId = shift(tenantId, kitchenId, annId, "2027-01-05");
        int unassignedId = shift(tenantId, kitchenId, null, "2027-01-06");
        // 2027-01-18 is the window's end date, and the default view leaves it out.
        shift(tenantId, kitchenId, annId, "2027-01-18");
        RestTestSupport.add(tenantId, "employee/availability", "\"employee\": {\"id\": " + annId + "}, \"startDateTime\":"
                + " \"2027-01-05T00:00:00Z\", \"endDateTime\": \"2027-01-06T00:00:00Z\", \"state\": \"UNAVAILABLE\"");
        String roster = "/rest/tenant/" + tenantId + "/roster/";

        // Spots come sorted by name, so Bar comes before Kitchen; Kitchen's shifts come in start
        // order, and the shift on 2027-01-18 is absent.
        given().get(roster + "shiftRosterView").then().statusCode(200).body("startDate", equalTo("2027-01-04"))
                .body("endDate", equalTo("2027-01-18")).body("score", equalTo("-1hard/-1medium/0soft"))
                .body("spotList.name", contains("Bar", "Kitchen"))
                .body("spotIdToShiftListMap['" + kitchenId + "'].id", contains(assignedId, unassignedId))
                .body("spotIdToShiftListMap['" + barId + "']", empty());
        // The window 2027-01-06 to 2027-01-19 holds the unassigned shift and the shift on
        // 2027-01-18, which makes 2.
        given().get(roster + "shiftRosterView?startDate=2027-01-06&endDate=2027-01-19").then()
                .body("spotIdToShiftListMap['" + kitchenId + "']", hasSize(2));
        // The availability view groups shifts by employee and lists unassigned shifts separately.
        given().get(roster + "availabilityRosterView").then().statusCode(200).body("score", startsWith("-1hard"))
                .body("employeeIdToShiftListMap['" + annId + "'].id", contains(assignedId))
                .body("unassignedShiftList.id", contains(unassignedId))
                .body("employeeIdToAvailabilityListMap['" + annId + "'].state", contains("UNAVAILABLE"));
    }

    @Test
    public void solvingAssignsTheDraftShiftsAndLeavesThePublishedOne() throws InterruptedException {
        int tenantId = RestTestSupport.createTenant();
        int kitchenId = spot(tenantId, "Kitchen");
        employee(tenantId, "Ann");
        employee(tenantId, "Bob");
        // 2027-01-03 lies before the first draft date, so this shift is published and must stay
        // unassigned after solving.
        int publishedId = shift(tenantId, kitchenId, null, "2027-01-03");
        shift(tenantId, kitchenId, null, "2027-01-05");
        shift(tenantId, kitchenId, null, "2027-01-05");
        String roster = "/rest/tenant/" + tenantId + "/roster/";

        // solve returns 204 at once; the loop then polls the status every 500 ms, up to 60 times,
        // until it reads NOT_SOLVING.
        given().post(roster + "solve").then().statusCode(204);
        // The status body is a JSON string, so as(String.class) yields it without quotes; the
        // later check compares the raw body with its quotes.
        for (int i = 0; i < 60 && !"NOT_SOLVING".equals(given().get(roster + "status").then().extract().as(String.class)); i++) {
            Thread.sleep(500);
        }

        given().get(roster + "status").then().body(equalTo("\"NOT_SOLVING\""));
        given().get(roster + "shiftRosterView").then().body("score", equalTo("0hard/-1medium/0soft"))
                .body("spotIdToShiftListMap['" + kitchenId + "'].employee", everyItem(notNullValue()));
        given().get("/rest/tenant/" + tenantId + "/shift/" + publishedId).then().body("employee", equalTo(null));
    }

    @Test
    public void aSolutionSavedAfterPublishingOrPinningLeavesThoseShifts() {
        int tenantId = RestTestSupport.createTenant();
        int kitchenId = spot(tenantId, "Kitchen");
        // This Employee only carries Ann's id into saveEmployees.
        Employee ann = new Employee();
        ann.setId((long) employee(tenantId, "Ann"));
        int publishedId = shift(tenantId, kitchenId, null, "2027-01-05");
        int pinnedId = shift(tenantId, kitchenId, null, "2027-01-12");
        int draftId = shift(tenantId, kitchenId, null, "2027-01-13");
        // While solving, the first week is published and a shift pinned; then the solver's best solution arrives
        given().post("/rest/tenant/" + tenantId + "/roster/publish").then().statusCode(200);
        // Pins the 2027-01-12 shift without giving it an employee.
        RestTestSupport.post("/rest/tenant/" + tenantId + "/shift/update", "{\"id\": " + pinnedId + ", \"tenantId\": "
                + tenantId + ", \"version\": 0, \"spot\": {\"id\": " + kitchenId + "}, \"startDateTime\":"
                + " \"2027-01-12T09:00:00Z\", \"endDateTime\": \"2027-01-12T17:00:00Z\", \"pinnedByUser\": true}")
                .statusCode(200);
        // Calls the repository directly with detached shifts that hold only an id and Ann, as a
        // solver result would.
        shiftRepository.saveEmployees(Stream.of(publishedId, pinnedId, draftId).map(id -> {
            Shift shift = new Shift();
            shift.setId((long) id);
            shift.setEmployee(ann);
            return shift;
        }).collect(Collectors.toList()));

        // In start order, the published and pinned shifts keep a null employee and only the draft
        // shift gets Ann.
        given().get("/rest/tenant/" + tenantId + "/shift").then()
                .body("employee", contains(nullValue(), nullValue(), notNullValue())).body("employee.name", contains("Ann"));
    }

    @Test
    public void provisionCountsRotationDaysFromTheOffset() {
        int tenantId = RestTestSupport.createTenant();
        // Rotation length 7, with seats on days 0 and 6.
        timeBucket(tenantId, spot(tenantId, "Kitchen"), "0, 6");
        // 2027-02-01 is rotation day 6, the next date day 0, and 2027-02-08 day 6 again
        given().post("/rest/tenant/" + tenantId + "/roster/provision?startRotationOffset=6&fromDate=2027-02-01"
                + "&toDate=2027-02-08").then().statusCode(200)
                .body("startDateTime", contains("2027-02-01T09:00:00Z", "2027-02-02T09:00:00Z", "2027-02-08T09:00:00Z"));
    }

    @Test
    public void publishMovesTheDraftWindowOnAndMakesItsNewDaysShifts() {
        // A rotation length of 10 means the 7-day publish steps do not line up with the rotation.
        int tenantId = RestTestSupport.createTenant(10);
        int kitchenId = spot(tenantId, "Kitchen");
        // Seats on rotation days 0 and 8.
        timeBucket(tenantId, kitchenId, "0, 8");
        String roster = "/rest/tenant/" + tenantId + "/roster/";

        // The new days 2027-01-18 to 01-24 are rotation days 0 to 6
        given().post(roster + "publish").then().statusCode(200).body("firstDraftDate", equalTo("2027-01-11"))
                .body("unplannedRotationOffset", equalTo(7));
        // The new days 2027-01-25 to 01-31 are rotation days 7, 8, 9, 0, 1, 2, 3
        given().post(roster + "publish").then().body("firstDraftDate", equalTo("2027-01-18"))
                .body("unplannedRotationOffset", equalTo(4));
        // Day 0 falls on 2027-01-18 and 2027-01-28, and day 8 on 2027-01-26; there are no other
        // shifts.
        given().get("/rest/tenant/" + tenantId + "/shift").then().body("startDateTime",
                contains("2027-01-18T09:00:00Z", "2027-01-26T09:00:00Z", "2027-01-28T09:00:00Z"));
        // The state endpoint reports the moved first draft date as well.
        assertEquals("2027-01-18", given().get(roster + "state").then().extract().path("firstDraftDate"));
    }
}
