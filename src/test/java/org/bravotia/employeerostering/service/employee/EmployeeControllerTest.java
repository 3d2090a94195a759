/*
 * Drives the employee resource and its nested availability resource through REST, each test with a
 * fresh tenant. Contracts and skills are added first because employees refer to them by id. The
 * last test posts CSV files to the import endpoint and checks the employees, contracts and skills
 * it creates, and that a bad row leaves the data unchanged.
 */
package org.bravotia.employeerostering.service.employee;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;

import org.bravotia.employeerostering.RestTestSupport;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class EmployeeControllerTest {

    @Test
    public void employeeRoundTrip() {
        int tenantId = RestTestSupport.createTenant();
        String base = "/rest/tenant/" + tenantId + "/employee";
        // An employee needs a contract, and skills are referenced by id.
        int contractId = RestTestSupport.add(tenantId, "contract", "\"name\": \"Day\"");
        int skillId = RestTestSupport.add(tenantId, "skill", "\"name\": \"Cooking\"");
        int id = RestTestSupport.add(tenantId, "employee", "\"name\": \"Ann\", \"contract\": {\"id\": " + contractId
                + "}, \"skillProficiencySet\": [{\"id\": " + skillId + "}]");
        given().get(base).then().body("name", containsInAnyOrder("Ann"));
        // Reads return the contract and the skills with their names filled in.
        given().get(base + "/" + id).then().statusCode(200).body("contract.name", equalTo("Day"))
                .body("skillProficiencySet[0].name", equalTo("Cooking"));
        // Sending an empty skillProficiencySet clears the employee's skills.
        RestTestSupport.post(base + "/update", "{\"id\": " + id + ", \"tenantId\": " + tenantId
                + ", \"version\": 0, \"name\": \"Anna\", \"contract\": {\"id\": " + contractId
                + "}, \"skillProficiencySet\": []}").statusCode(200).body("skillProficiencySet", empty());
        given().delete(base + "/" + id).then().statusCode(200);
        given().get(base + "/" + id).then().statusCode(404);
    }

    @Test
    public void availabilityRoundTripAndErrors() {
        int tenantId = RestTestSupport.createTenant();
        String base = "/rest/tenant/" + tenantId + "/employee";
        int contractId = RestTestSupport.add(tenantId, "contract", "\"name\": \"Day\"");
        int employeeId = RestTestSupport.add(tenantId, "employee", "\"name\": \"Ann\", \"contract\": {\"id\": "
                + contractId + "}, \"skillProficiencySet\": []");
        // A one-day UNAVAILABLE window from midnight UTC on 2027-01-05 to midnight on 2027-01-06.
        String availability = "\"employee\": {\"id\": " + employeeId + "}, \"startDateTime\": \"2027-01-05T00:00:00Z\","
                + " \"endDateTime\": \"2027-01-06T00:00:00Z\", \"state\": \"UNAVAILABLE\"";
        // The resource "employee/availability" makes add post to .../employee/availability/add.
        int id = RestTestSupport.add(tenantId, "employee/availability", availability);
        given().get(base + "/availability/" + id).then().statusCode(200).body("employee.name", equalTo("Ann"));
        // Updating at version 0 switches the state to DESIRED.
        RestTestSupport.post(base + "/availability/update", "{\"id\": " + id + ", \"tenantId\": " + tenantId
                + ", \"version\": 0, " + availability.replace("UNAVAILABLE", "DESIRED") + "}").statusCode(200)
                .body("state", equalTo("DESIRED"));
        // Moving the end to 2027-01-04 puts it before the start, which gives 400.
        RestTestSupport.post(base + "/availability/add", "{\"tenantId\": " + tenantId + ", "
                + availability.replace("2027-01-06", "2027-01-04") + "}").statusCode(400);

        // The employee still has an availability
        given().delete(base + "/" + employeeId).then().statusCode(409);
        // Once the availability is gone, the employee delete that was refused above succeeds.
        given().delete(base + "/availability/" + id).then().statusCode(200);
        given().get(base + "/availability/" + id).then().statusCode(404);
        given().delete(base + "/" + employeeId).then().statusCode(200);
    }

    @Test
    public void importCreatesEmployeesAndTheMissingContractAndSkill() {
        int tenantId = RestTestSupport.createTenant();
        String base = "/rest/tenant/" + tenantId;
        RestTestSupport.add(tenantId, "skill", "\"name\": \"Cooking\"");
        // Each row is name, contract and ';'-separated skills. The empty line yields no employee.
        // Cooking already exists, while Baking and the Night contract are created by the import.
        given().multiPart("file", "employees.csv", "Ann,Night,Cooking;Baking\n\nBob,Night,Cooking\n".getBytes(),
                "text/plain").post(base + "/employee/import").then().statusCode(200)
                .body("name", containsInAnyOrder("Ann", "Bob"));
        given().get(base + "/skill").then().body("name", containsInAnyOrder("Baking", "Cooking"));
        // A contract created by the import has no daily limit.
        given().get(base + "/contract").then().body("name", containsInAnyOrder("Night"))
                .body("[0].maximumMinutesPerDay", equalTo(null));
        given().get(base + "/employee").then().body("find { it.name == 'Ann' }.skillProficiencySet.name",
                containsInAnyOrder("Baking", "Cooking"));

        // The second row has an empty name, so the import is rejected; the list below shows that
        // Cid was not kept either.
        given().multiPart("file", "employees.csv", "Cid,Night,Cooking\n,Night,Cooking\n".getBytes(), "text/plain")
                .post(base + "/employee/import").then().statusCode(400);
        given().get(base + "/employee").then().body("name", containsInAnyOrder("Ann", "Bob"));
    }
}
