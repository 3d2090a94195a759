/*
 * Drives the shift and rotation (time bucket) resources through REST with a fresh tenant per test:
 * round trips, validation, and the 409 when deleting a spot that is still in use. Both tests build
 * the spot and one employee first, because shifts and seats refer to them by id.
 */
package org.bravotia.employeerostering.service.shift;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;

import org.bravotia.employeerostering.RestTestSupport;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class ShiftAndRotationControllerTest {

    @Test
    public void shiftRoundTripWithAnEmployeeAndPinned() {
        int tenantId = RestTestSupport.createTenant();
        String base = "/rest/tenant/" + tenantId + "/shift";
        int spotId = RestTestSupport.add(tenantId, "spot", "\"name\": \"Kitchen\", \"requiredSkillSet\": []");
        int employeeId = employee(tenantId);
        String shift = "\"spot\": {\"id\": " + spotId + "}, \"employee\": {\"id\": " + employeeId + "},"
                + " \"startDateTime\": \"2027-01-05T09:00:00Z\", \"endDateTime\": \"2027-01-05T17:00:00Z\","
                + " \"pinnedByUser\": true";
        // The second shift is one day earlier, and the list comes back in start order.
        int id = RestTestSupport.add(tenantId, "shift", shift);
        RestTestSupport.add(tenantId, "shift", shift.replace("2027-01-05", "2027-01-04"));
        given().get(base).then().body("startDateTime", contains("2027-01-04T09:00:00Z", "2027-01-05T09:00:00Z"));
        given().get(base + "/" + id).then().statusCode(200).body("employee.name", equalTo("Ann"))
                .body("spot.name", equalTo("Kitchen")).body("pinnedByUser", equalTo(true));
        // The replacements turn pinnedByUser off and drop the employee field, which leaves the
        // shift unassigned.
        RestTestSupport.post(base + "/update", "{\"id\": " + id + ", \"tenantId\": " + tenantId + ", \"version\": 0, "
                + shift.replace("true", "false").replace("\"employee\": {\"id\": " + employeeId + "},", "") + "}")
                .statusCode(200).body("employee", equalTo(null)).body("pinnedByUser", equalTo(false));
        given().delete(base + "/" + id).then().statusCode(200);
        given().get(base + "/" + id).then().statusCode(404);

        // Ending at 08:00 puts the end before the 09:00 start, so the add is rejected. The
        // 2027-01-04 shift still exists, so the spot delete below is refused.
        RestTestSupport.post(base + "/add", "{\"tenantId\": " + tenantId + ", "
                + shift.replace("T17:00", "T08:00") + "}").statusCode(400);
        // The spot still has a shift
        given().delete("/rest/tenant/" + tenantId + "/spot/" + spotId).then().statusCode(409);
    }

    @Test
    public void timeBucketRoundTripWithSeats() {
        int tenantId = RestTestSupport.createTenant();
        String base = "/rest/tenant/" + tenantId + "/rotation";
        int spotId = RestTestSupport.add(tenantId, "spot", "\"name\": \"Kitchen\", \"requiredSkillSet\": []");
        int employeeId = employee(tenantId);
        // The bucket runs from 22:00 to 06:00 across midnight, and the end is kept as 06:00. The
        // day-0 seat has Ann and the day-6 seat has no employee.
        String timeBucket = "\"spot\": {\"id\": " + spotId + "}, \"startTime\": \"22:00:00\", \"endTime\": \"06:00:00\","
                + " \"seatList\": [{\"dayInRotation\": 0, \"employee\": {\"id\": " + employeeId + "}},"
                + " {\"dayInRotation\": 6}]";
        int id = RestTestSupport.add(tenantId, "rotation", timeBucket);
        given().get(base + "/" + id).then().statusCode(200).body("seatList.dayInRotation", contains(0, 6))
                .body("seatList[0].employee.name", equalTo("Ann")).body("seatList[1].employee", equalTo(null)).body("endTime", equalTo("06:00:00"));
        // "6}]" matches only the last seat, changing its day from 6 to 5.
        RestTestSupport.post(base + "/update", "{\"id\": " + id + ", \"tenantId\": " + tenantId + ", \"version\": 0, "
                + timeBucket.replace("6}]", "5}]") + "}").statusCode(200);
        // This is the tenant's only time bucket, so it sits at index 0.
        given().get(base).then().body("[0].seatList.dayInRotation", contains(0, 5));

        // Rotation days are 0 to 6
        RestTestSupport.post(base + "/add", "{\"tenantId\": " + tenantId + ", " + timeBucket.replace("6}]", "7}]") + "}")
                .statusCode(400);
        // The spot still has a time bucket
        given().delete("/rest/tenant/" + tenantId + "/spot/" + spotId).then().statusCode(409);
        // With the bucket gone, the spot has no references left and its delete succeeds.
        given().delete(base + "/" + id).then().statusCode(200);
        given().delete("/rest/tenant/" + tenantId + "/spot/" + spotId).then().statusCode(200);
    }

    /**
     * Called once per test, so the "Day" and "Ann" names are not repeated within a tenant.
     */
    private static int employee(int tenantId) {
        int contractId = RestTestSupport.add(tenantId, "contract", "\"name\": \"Day\"");
        return RestTestSupport.add(tenantId, "employee", "\"name\": \"Ann\", \"contract\": {\"id\": " + contractId
                + "}, \"skillProficiencySet\": []");
    }
}
