/*
 * Drives the skill, spot and contract REST resources end to end through RestTestSupport. Each test
 * starts with a fresh tenant so its names and ids cannot clash with other tests. roundTrip runs
 * the shared add, list, get, update and delete sequence with optimistic versions. The remaining
 * tests cover tenant isolation, validation, duplicate names, stale versions and deleting a skill
 * that is still referenced.
 */
package org.bravotia.employeerostering.service.common;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;

import org.bravotia.employeerostering.RestTestSupport;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

/**
 * The skill, spot and contract resources, and the rules that every tenant-scoped resource shares.
 */
@QuarkusTest
public class CrudControllerTest {

    @Test
    public void skillRoundTrip() {
        int tenantId = RestTestSupport.createTenant();
        roundTrip(tenantId, "skill", "\"name\": \"Cooking\"", "\"name\": \"Baking\"");
    }

    @Test
    public void spotRoundTrip() {
        int tenantId = RestTestSupport.createTenant();
        int skillId = RestTestSupport.add(tenantId, "skill", "\"name\": \"Cooking\"");
        // A spot must reference existing skills by id, so the skill is added first.
        roundTrip(tenantId, "spot", "\"name\": \"Kitchen\", \"requiredSkillSet\": [{\"id\": " + skillId + "}]",
                "\"name\": \"Bakery\", \"requiredSkillSet\": [{\"id\": " + skillId + "}]");
    }

    @Test
    public void contractRoundTrip() {
        int tenantId = RestTestSupport.createTenant();
        // The update swaps the daily limit for a weekly one and changes the name.
        roundTrip(tenantId, "contract", "\"name\": \"Day\", \"maximumMinutesPerDay\": 480",
                "\"name\": \"Week\", \"maximumMinutesPerWeek\": 2400");
    }

    /**
     * Adds, lists, gets, updates and deletes an item.
     */
    private static void roundTrip(int tenantId, String resource, String addJson, String updateJson) {
        String base = "/rest/tenant/" + tenantId + "/" + resource;
        int id = RestTestSupport.add(tenantId, resource, addJson);
        // A new item starts at version 0; its name is kept so that the later get can show the
        // update took effect.
        String name = given().get(base + "/" + id).then().statusCode(200).body("version", equalTo(0))
                .extract().path("name");
        given().get(base).then().statusCode(200).body("id", hasItem(id));
        // The update body needs the id, the tenant and the current version 0; the server answers
        // with version 1.
        String updated = "{\"id\": " + id + ", \"tenantId\": " + tenantId + ", \"version\": 0, " + updateJson + "}";
        RestTestSupport.post(base + "/update", updated).statusCode(200).body("version", equalTo(1));
        given().get(base + "/" + id).then().body("name", not(equalTo(name)));
        // A successful delete answers with the JSON body true, and the next get returns 404.
        given().delete(base + "/" + id).then().statusCode(200).body(equalTo("true"));
        given().get(base + "/" + id).then().statusCode(404);
    }

    @Test
    public void tenantIdMismatchAndAnotherTenantsItem() {
        int tenantId = RestTestSupport.createTenant();
        int otherTenantId = RestTestSupport.createTenant();
        // The body's tenantId differs from the path's, giving 400; the message names both ids in
        // parentheses.
        RestTestSupport.post("/rest/tenant/" + tenantId + "/skill/add", "{\"tenantId\": " + otherTenantId
                + ", \"name\": \"Cooking\"}").statusCode(400)
                .body("exceptionMessage", containsString("(" + tenantId + ")"))
                .body("exceptionMessage", containsString("(" + otherTenantId + ")"));
        int otherSkillId = RestTestSupport.add(otherTenantId, "skill", "\"name\": \"Cooking\"");
        // Another tenant's skill read through this tenant's path is 404, just as if it did not
        // exist.
        given().get("/rest/tenant/" + tenantId + "/skill/" + otherSkillId).then().statusCode(404);
        // Referring to the other tenant's skill from this tenant's spot is also 404.
        RestTestSupport.post("/rest/tenant/" + tenantId + "/spot/add", "{\"tenantId\": " + tenantId
                + ", \"name\": \"Kitchen\", \"requiredSkillSet\": [{\"id\": " + otherSkillId + "}]}").statusCode(404);
    }

    @Test
    public void invalidBodiesDuplicatesAndStaleVersions() {
        int tenantId = RestTestSupport.createTenant();
        String base = "/rest/tenant/" + tenantId;
        // A name of only a space is rejected, and so is a weekly maximum of 0.
        RestTestSupport.post(base + "/skill/add", "{\"tenantId\": " + tenantId + ", \"name\": \" \"}").statusCode(400);
        RestTestSupport.post(base + "/contract/add", "{\"tenantId\": " + tenantId
                + ", \"name\": \"Zero\", \"maximumMinutesPerWeek\": 0}").statusCode(400);
        int id = RestTestSupport.add(tenantId, "skill", "\"name\": \"Cooking\"");
        // Adding a second skill with the same name in the same tenant is a 409.
        RestTestSupport.post(base + "/skill/add", "{\"tenantId\": " + tenantId + ", \"name\": \"Cooking\"}")
                .statusCode(409);
        String update = "{\"id\": " + id + ", \"tenantId\": " + tenantId + ", \"version\": 0, \"name\": \"Baking\"}";
        // The first update bumps the version from 0 to 1, so sending the same body again carries a
        // stale version and gets 409.
        RestTestSupport.post(base + "/skill/update", update).statusCode(200);
        RestTestSupport.post(base + "/skill/update", update).statusCode(409);
    }

    @Test
    public void deletingARequiredSkillIsAConflictAndKeepsIt() {
        int tenantId = RestTestSupport.createTenant();
        int skillId = RestTestSupport.add(tenantId, "skill", "\"name\": \"Cooking\"");
        RestTestSupport.add(tenantId, "spot", "\"name\": \"Kitchen\", \"requiredSkillSet\": [{\"id\": " + skillId + "}]");
        // The spot still requires the skill, so the delete is refused with 409 and the skill
        // remains readable.
        given().delete("/rest/tenant/" + tenantId + "/skill/" + skillId).then().statusCode(409);
        given().get("/rest/tenant/" + tenantId + "/skill/" + skillId).then().statusCode(200);
    }
}
