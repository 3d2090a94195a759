/*
 * REST endpoints for a tenant's skills, handled entirely by the shared CRUD service.
 */
package org.bravotia.employeerostering.service.skill;

import javax.inject.Inject;
import javax.validation.Validator;
import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.service.common.AbstractCrudController;
import org.bravotia.employeerostering.service.common.CrudService;

@Path("/rest/tenant/{tenantId}/skill")
public class SkillController extends AbstractCrudController<Skill> {

    @Inject
    SkillRepository skillRepository;
    @Inject
    Validator validator;

    public SkillController() {
        super("name");
    }

    @Override
    protected CrudService<Skill> createCrudService() {
        // The hook is empty, so a skill passes to the service with no references resolved.
        return new CrudService<>(Skill.class, skillRepository, validator, (tenantId, skill) -> {
        });
    }
}
