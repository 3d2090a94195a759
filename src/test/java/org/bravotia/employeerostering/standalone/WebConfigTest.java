/*
 * Checks that page addresses such as / and /shifts are answered with the HTML page titled Employee
 * rostering. Backend paths keep their own answers instead: JSON errors for REST, a non-HTML 404
 * for unknown /rest paths, and the OpenAPI document.
 */
package org.bravotia.employeerostering.standalone;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.not;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class WebConfigTest {

    @Test
    public void pageAddressesAnswerThePage() {
        given().get("/").then().statusCode(200).body(containsString("<title>Employee rostering</title>"));
        given().get("/shifts").then().statusCode(200).contentType(containsString("text/html"))
                .body(containsString("<title>Employee rostering</title>"));
    }

    @Test
    public void backendPathsAreUntouched() {
        given().get("/rest/tenant/999999").then().statusCode(404).contentType(containsString("application/json"))
                .body("exceptionClass", equalTo("javax.ws.rs.NotFoundException"));
        // An unknown path under /rest must stay a plain 404 rather than falling back to the HTML
        // page.
        given().get("/rest/no/such/path").then().statusCode(404).body(not(containsString("<html")));
        // Each hasKey checks that the OpenAPI document lists that path template.
        given().get("/q/openapi?format=json").then().statusCode(200)
                .body("paths", hasKey("/rest/tenant/{tenantId}/roster/solve"))
                .body("paths", hasKey("/rest/tenant/{tenantId}/skill/add"));
    }
}
