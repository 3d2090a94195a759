/*
 * Checks that the admin reset removes every tenant's data and seeds the demo tenant again. It
 * works through REST calls and through direct counts on the injected Panache repositories.
 */
package org.bravotia.employeerostering.service.admin;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.inject.Inject;

import org.bravotia.employeerostering.RestTestSupport;
import org.bravotia.employeerostering.service.employee.EmployeeRepository;
import org.bravotia.employeerostering.service.rotation.TimeBucketRepository;
import org.bravotia.employeerostering.service.shift.ShiftRepository;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class AdminControllerTest {

    @Inject
    EmployeeRepository employeeRepository;
    @Inject
    TimeBucketRepository timeBucketRepository;
    @Inject
    ShiftRepository shiftRepository;

    @Test
    public void resetDeletesAllDataAndCreatesTheDemoTenantAgain() {
        // A tenant with one skill of its own, so the test can show that data created before the
        // reset is gone.
        int tenantId = RestTestSupport.createTenant();
        RestTestSupport.add(tenantId, "skill", "\"name\": \"Juggling\"");

        given().post("/rest/admin/reset").then().statusCode(204);

        given().get("/rest/tenant").then().statusCode(200).body("name", contains("Demo Hospital"));
        // The old tenant's id now yields an empty skill list.
        given().get("/rest/tenant/" + tenantId + "/skill").then().body("$", empty());
        // The check above leaves the demo tenant as the only one, so it sits at index 0.
        int demoTenantId = given().get("/rest/tenant").then().extract().path("[0].id");
        given().get("/rest/tenant/" + demoTenantId + "/skill").then()
                .body("name", containsInAnyOrder("Doctor", "Nurse", "Security"));
        // Panache's count(field, value) counts only the rows of the demo tenant.
        assertEquals(8, employeeRepository.count("tenantId", demoTenantId));
        assertEquals(4, timeBucketRepository.count("tenantId", demoTenantId));
        // The draft window's 14 days of the rotation's shifts, some with their seat's employee
        assertEquals(14 * 4, shiftRepository.count("tenantId", demoTenantId));
        // Positional-parameter query; at least one seeded shift must carry its rotation seat's
        // employee.
        assertTrue(shiftRepository.count("tenantId = ?1 and rotationEmployee is not null", demoTenantId) > 0);
    }
}
