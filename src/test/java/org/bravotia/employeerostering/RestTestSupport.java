package org.bravotia.employeerostering;

import static io.restassured.RestAssured.given;

import java.util.concurrent.atomic.AtomicInteger;

import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

/**
 * Requests that the REST tests share: a tenant of their own, and JSON bodies posted to a path.
 */
public final class RestTestSupport {

    /**
     * Static, so every test in the run draws from one sequence.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private RestTestSupport() {
    }

    /**
     * A name no other test uses.
     */
    public static String unique(String name) {
        // The counter keeps two calls within one clock tick apart: "Tenant", 1000 and 3 give
        // "Tenant 10003".
        return name + " " + System.nanoTime() + COUNTER.incrementAndGet();
    }

    /**
     * A new tenant in UTC whose draft window is [2027-01-04, 2027-01-18) with a rotation of 7 days.
     */
    public static int createTenant() {
        return createTenant(7);
    }

    public static int createTenant(int rotationLength) {
        // The draft window is firstDraftDate plus draftLength: 2027-01-04 plus 14 days ends at
        // 2027-01-18.
        return post("/rest/tenant/add", "{\"tenant\": {\"name\": \"" + unique("Tenant") + "\"}, \"timeZone\": \"UTC\","
                + " \"firstDraftDate\": \"2027-01-04\", \"publishLength\": 7, \"draftLength\": 14,"
                + " \"rotationLength\": " + rotationLength + "}").statusCode(200).extract().path("id");
    }

    public static ValidatableResponse post(String path, String json) {
        return given().contentType(ContentType.JSON).body(json).post(path).then();
    }

    /**
     * Adds the item to the tenant's resource and returns its id.
     */
    public static int add(int tenantId, String resource, String json) {
        // json is spliced in as object members after tenantId, so it must come without braces.
        return post("/rest/tenant/" + tenantId + "/" + resource + "/add", "{\"tenantId\": " + tenantId + ", " + json + "}")
                .statusCode(200).extract().path("id");
    }
}
