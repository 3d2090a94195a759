/*
 * REST endpoints for tenants and their constraint configuration. Adding a tenant stores, in one
 * transaction, a new tenant, then the posted roster state bound to that tenant's id, then a
 * configuration built from the tenant id alone. Removal fetches the tenant first, so an unknown id
 * ends in 404 before AdminService deletes anything. Configuration updates go through a CRUD
 * service built once in the constructor.
 */
package org.bravotia.employeerostering.service.tenant;

import java.util.List;

import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.validation.Validator;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.bravotia.employeerostering.service.admin.AdminService;
import org.bravotia.employeerostering.service.common.CrudService;
import org.bravotia.employeerostering.service.common.RestChecks;
import org.bravotia.employeerostering.service.roster.RosterStateRepository;

import io.quarkus.panache.common.Sort;

@Path("/rest/tenant")
public class TenantController {

    private final TenantRepository tenantRepository;
    private final RosterStateRepository rosterStateRepository;
    private final RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository;
    private final AdminService adminService;
    private final Validator validator;
    private final CrudService<RosterConstraintConfiguration> configurationService;

    @Inject
    public TenantController(TenantRepository tenantRepository, RosterStateRepository rosterStateRepository,
            RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository,
            AdminService adminService, Validator validator) {
        this.tenantRepository = tenantRepository;
        this.rosterStateRepository = rosterStateRepository;
        this.rosterConstraintConfigurationRepository = rosterConstraintConfigurationRepository;
        this.adminService = adminService;
        this.validator = validator;
        // Built once here with an empty hook, so no references are resolved when a configuration
        // is updated.
        this.configurationService = new CrudService<>(RosterConstraintConfiguration.class,
                rosterConstraintConfigurationRepository, validator, (tenantId, configuration) -> {
                });
    }

    @GET
    @Path("/")
    public List<Tenant> getTenantList() {
        // Sorted by name for every caller.
        return tenantRepository.listAll(Sort.by("name"));
    }

    @GET
    @Path("/{id}")
    public Tenant getTenant(@PathParam("id") Integer id) {
        // An unknown id gives NotFoundException, which JAX-RS answers with 404.
        return tenantRepository.findByIdOptional(id)
                .orElseThrow(() -> new NotFoundException("There is no tenant with id (" + id + ")."));
    }

    /**
     * Creates the tenant that the roster state's tenant names, with that roster state and the
     * default constraint configuration.
     */
    @POST
    @Path("/add")
    @Transactional
    public Tenant addTenant(RosterState rosterState) {
        // Only the name of the posted tenant is used and any id or other field it carries is
        // ignored; a missing tenant gives a null name, which goes to validation.
        Tenant tenant = new Tenant(rosterState.getTenant() == null ? null : rosterState.getTenant().getName());
        RestChecks.validate(validator, tenant);
        // Flushed so that the generated id exists for the roster state and configuration below.
        tenantRepository.persistAndFlush(tenant);
        rosterState.setTenantId(tenant.getId());
        rosterState.setTenant(tenant);
        // The unplanned rotation offset starts at 0 whatever the client sent.
        rosterState.setUnplannedRotationOffset(0);
        // Validated only after the tenant fields are set, so the checks see the new tenant.
        RestChecks.validate(validator, rosterState);
        // The result is unused; any exception it raises comes before the roster state is stored,
        // and the transaction then rolls back the new tenant as well.
        rosterState.zoneId();
        rosterStateRepository.persist(rosterState);
        rosterConstraintConfigurationRepository.persist(new RosterConstraintConfiguration(tenant.getId()));
        tenantRepository.flush();
        return tenant;
    }

    @DELETE
    @Path("/{id}")
    @Transactional
    public Boolean removeTenant(@PathParam("id") Integer id) {
        // getTenant throws for an unknown id before anything is deleted.
        adminService.deleteTenant(getTenant(id));
        return true;
    }

    @GET
    @Path("/{tenantId}/config/constraint")
    public RosterConstraintConfiguration getConstraintConfiguration(@PathParam("tenantId") Integer tenantId) {
        // singleResult throws when the tenant has no configuration or has more than one.
        return rosterConstraintConfigurationRepository.find("tenantId", tenantId).singleResult();
    }

    @POST
    @Path("/{tenantId}/config/constraint/update")
    @Transactional
    public RosterConstraintConfiguration updateConstraintConfiguration(@PathParam("tenantId") Integer tenantId,
            RosterConstraintConfiguration configuration) {
        return configurationService.update(tenantId, configuration);
    }
}
