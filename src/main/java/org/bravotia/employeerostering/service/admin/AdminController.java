package org.bravotia.employeerostering.service.admin;

import javax.inject.Inject;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

/**
 * This path takes no tenant id because the reset clears every tenant's data.
 */
@Path("/rest/admin")
public class AdminController {

    @Inject
    AdminService adminService;

    /**
     * Deletes all data and creates the demo data again.
     */
    @POST
    @Path("/reset")
    public void reset() {
        adminService.reset();
    }
}
