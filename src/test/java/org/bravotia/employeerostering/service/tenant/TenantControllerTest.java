/*
 * Tests the tenant REST endpoints end to end against a running Quarkus application. Each test
 * first makes its own tenant with RestTestSupport.createTenant and then works only with that
 * tenant's id. Results are checked through the HTTP responses and also straight through the
 * injected repositories, which look up stored rows by tenantId.
 */
package org.bravotia.employeerostering.service.tenant;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.inject.Inject;

import org.bravotia.employeerostering.RestTestSupport;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.service.roster.RosterStateRepository;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class TenantControllerTest {

    /**
     * Lets the tests check stored roster state and constraint configuration directly, without
     * going through REST.
     */
    @Inject
    RosterStateRepository rosterStateRepository;
    @Inject
    RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository;

    @Test
    public void addedTenantIsListedWithItsRosterStateAndDefaultWeights() {
        int tenantId = RestTestSupport.createTenant();
        String name = given().get("/rest/tenant/" + tenantId).then().statusCode(200).extract().path("name");
        given().get("/rest/tenant").then().body("name", hasItem(name));
        // singleResult expects exactly one roster state for the tenant, so the test fails if there
        // is none or more than one.
        RosterState rosterState = rosterStateRepository.find("tenantId", tenantId).singleResult();
        assertEquals(name, rosterState.getTenant().getName());
        // These are the values expected for a tenant made by createTenant: a seven-day rotation
        // with no unplanned offset.
        assertEquals(7, rosterState.getRotationLength());
        assertEquals(0, rosterState.getUnplannedRotationOffset());
        // Default weights come back as hard/medium/soft score strings, so requiredSkill is a
        // one-hard weight and the other two are one-medium and one-soft.
        given().get("/rest/tenant/" + tenantId + "/config/constraint").then().statusCode(200)
                .body("tenantId", equalTo(tenantId)).body("weekStartDay", equalTo("MONDAY"))
                .body("requiredSkill", equalTo("1hard/0medium/0soft"))
                .body("assignEveryShift", equalTo("0hard/1medium/0soft"))
                .body("desiredTimeSlot", equalTo("0hard/0medium/1soft"));
    }

    @Test
    public void updatedWeightReadsBackAndAStaleVersionIsAConflict() {
        int tenantId = RestTestSupport.createTenant();
        String path = "/rest/tenant/" + tenantId + "/config/constraint";
        int id = given().get(path).then().extract().path("id");
        // Version 0 matches the freshly created configuration, so the first update is accepted.
        String body = "{\"id\": " + id + ", \"tenantId\": " + tenantId + ", \"version\": 0, \"weekStartDay\": \"SUNDAY\","
                + " \"requiredSkill\": \"5hard/0medium/0soft\"}";
        // A successful update raises the version from 0 to 1.
        RestTestSupport.post(path + "/update", body).statusCode(200).body("version", equalTo(1));
        given().get(path).then().body("requiredSkill", equalTo("5hard/0medium/0soft"))
                .body("weekStartDay", equalTo("SUNDAY"));

        // Resending the same body still carries version 0, which is now stale. The endpoint
        // answers 409 and names the OptimisticLockException in its error body.
        RestTestSupport.post(path + "/update", body).statusCode(409)
                .body("exceptionClass", equalTo("javax.persistence.OptimisticLockException"));
    }

    @Test
    public void deletedTenantIsGoneWithItsData() {
        int tenantId = RestTestSupport.createTenant();
        // The delete endpoint answers with the bare body "true".
        given().delete("/rest/tenant/" + tenantId).then().statusCode(200).body(equalTo("true"));

        given().get("/rest/tenant/" + tenantId).then().statusCode(404);
        given().get("/rest/tenant").then().body("id", not(hasItem(tenantId)));
        // Both counts must be 0, which shows that deleting the tenant also removed its roster
        // state and constraint configuration.
        assertEquals(0, rosterStateRepository.count("tenantId", tenantId));
        assertEquals(0,
                rosterConstraintConfigurationRepository.count("tenantId", tenantId));
    }

    @Test
    public void errorsAnswerWithTheirStatusAndException() {
        // Id 999999 is taken to belong to no tenant. The message quotes the id in parentheses.
        given().get("/rest/tenant/999999").then().statusCode(404)
                .body("exceptionClass", equalTo("javax.ws.rs.NotFoundException"))
                .body("exceptionMessage", equalTo("There is no tenant with id (999999)."));
        // The name is a single space, so adding this tenant is expected to fail with 400.
        String blank = "{\"tenant\": {\"name\": \" \"}, \"timeZone\": \"UTC\", \"firstDraftDate\": \"2027-01-04\","
                + " \"publishLength\": 7, \"draftLength\": 14, \"rotationLength\": 7}";
        RestTestSupport.post("/rest/tenant/add", blank).statusCode(400);
        String name = given().get("/rest/tenant/" + RestTestSupport.createTenant()).then().extract().path("name");
        // Swaps the quoted single-space name for an existing tenant's name. A duplicate name must
        // give 409 rather than 400.
        RestTestSupport.post("/rest/tenant/add", blank.replace("\" \"", "\"" + name + "\"")).statusCode(409);
    }
}
