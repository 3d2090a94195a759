/*
 * REST endpoints for a tenant's spots through the shared CRUD service. Its hook replaces the
 * spot's required skills with the stored skills of the path's tenant.
 */
package org.bravotia.employeerostering.service.spot;

import javax.inject.Inject;
import javax.validation.Validator;
import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.service.common.AbstractCrudController;
import org.bravotia.employeerostering.service.common.CrudService;
import org.bravotia.employeerostering.service.common.RestChecks;

@Path("/rest/tenant/{tenantId}/spot")
public class SpotController extends AbstractCrudController<Spot> {

    @Inject
    SpotRepository spotRepository;
    @Inject
    Validator validator;

    public SpotController() {
        super("name");
    }

    @Override
    protected CrudService<Spot> createCrudService() {
        // The resolved set replaces the one the request sent, looked up through the spot
        // repository's entity manager.
        return new CrudService<>(Spot.class, spotRepository, validator,
                (tenantId, spot) -> spot.setRequiredSkillSet(RestChecks.resolveAll(spotRepository.getEntityManager(),
                        Skill.class, tenantId, spot.getRequiredSkillSet())));
    }
}
