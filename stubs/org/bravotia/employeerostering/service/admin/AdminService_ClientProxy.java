// Compile-time stand-in: Quarkus ArC writes the real client proxy of AdminService at build time.
// This file only gives javac the constructor that AdminService_Bean calls; no class is written
// for it (stubs/ is on javac's source path only, with -implicit:none).
package org.bravotia.employeerostering.service.admin;

public class AdminService_ClientProxy extends AdminService {

    /**
     * The bean is ignored; a real client proxy forwards calls through it.
     */
    public AdminService_ClientProxy(AdminService_Bean bean) {
        super(null, null, null, null, null, null, null, null, null, null, null);
    }
}
