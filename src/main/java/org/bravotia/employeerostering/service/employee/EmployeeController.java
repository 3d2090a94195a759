/*
 * REST resource for a tenant's employees and their availabilities, plus a bulk import from text.
 * The inherited CRUD requests go through a CrudService whose resolver swaps an employee's contract
 * and skills for the stored items of the same tenant. Availability requests build a similar
 * service each call, resolving the availability's employee. The import reads one employee per
 * line, reusing the tenant's contracts and skills by name and persisting any it lacks, all in one
 * transaction.
 */
package org.bravotia.employeerostering.service.employee;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;
import javax.validation.Validator;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.MediaType;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.service.common.AbstractCrudController;
import org.bravotia.employeerostering.service.common.CrudService;
import org.bravotia.employeerostering.service.common.RestChecks;
import org.bravotia.employeerostering.service.contract.ContractRepository;
import org.bravotia.employeerostering.service.skill.SkillRepository;
import org.jboss.resteasy.annotations.providers.multipart.MultipartForm;
import org.jboss.resteasy.annotations.providers.multipart.PartType;

@Path("/rest/tenant/{tenantId}/employee")
public class EmployeeController extends AbstractCrudController<Employee> {

    @Inject
    EmployeeRepository employeeRepository;
    @Inject
    EmployeeAvailabilityRepository employeeAvailabilityRepository;
    @Inject
    ContractRepository contractRepository;
    @Inject
    SkillRepository skillRepository;
    @Inject
    Validator validator;

    public EmployeeController() {
        super("name");
    }

    @Override
    protected CrudService<Employee> createCrudService() {
        // A reference that belongs to another tenant, or that does not exist, ends in a 404 from
        // RestChecks.
        return new CrudService<>(Employee.class, employeeRepository, validator, (tenantId, employee) -> {
            employee.setContract(RestChecks.resolve(entityManager(), Contract.class, tenantId, employee.getContract()));
            employee.setSkillProficiencySet(RestChecks.resolveAll(entityManager(), Skill.class, tenantId,
                    employee.getSkillProficiencySet()));
        });
    }

    /**
     * A new service on each call; it keeps no state beyond its constructor arguments.
     */
    private CrudService<EmployeeAvailability> availabilityService() {
        return new CrudService<>(EmployeeAvailability.class, employeeAvailabilityRepository, validator,
                (tenantId, availability) -> availability.setEmployee(RestChecks.resolve(entityManager(),
                        Employee.class, tenantId, availability.getEmployee())));
    }

    @GET
    @Path("/availability/{id}")
    public EmployeeAvailability getAvailability(@PathParam("tenantId") Integer tenantId, @PathParam("id") Long id) {
        return availabilityService().get(tenantId, id);
    }

    @POST
    @Path("/availability/add")
    @Transactional
    public EmployeeAvailability addAvailability(@PathParam("tenantId") Integer tenantId,
            EmployeeAvailability availability) {
        return availabilityService().add(tenantId, availability);
    }

    @POST
    @Path("/availability/update")
    @Transactional
    public EmployeeAvailability updateAvailability(@PathParam("tenantId") Integer tenantId,
            EmployeeAvailability availability) {
        return availabilityService().update(tenantId, availability);
    }

    @DELETE
    @Path("/availability/{id}")
    @Transactional
    public Boolean deleteAvailability(@PathParam("tenantId") Integer tenantId, @PathParam("id") Long id) {
        return availabilityService().delete(tenantId, id);
    }

    /**
     * Creates an employee of each line {@code name,contract name,skill;skill;...}, and each contract
     * (with no limits) and skill that the tenant lacks.
     */
    @POST
    @Path("/import")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Transactional
    public List<Employee> importEmployees(@PathParam("tenantId") Integer tenantId, @MultipartForm ImportForm form) {
        // Name-to-item maps of what the tenant already has. Collectors.toMap throws
        // IllegalStateException if two stored contracts, or two skills, share a name.
        Map<String, Contract> contractMap = contractRepository.list("tenantId", tenantId).stream()
                .collect(Collectors.toMap(Contract::getName, Function.identity()));
        Map<String, Skill> skillMap = skillRepository.list("tenantId", tenantId).stream()
                .collect(Collectors.toMap(Skill::getName, Function.identity()));
        List<Employee> employeeList = new ArrayList<>();
        // A missing file part gives no lines; \R splits on any line break, including \r\n.
        String[] lines = form.file == null ? new String[0] : form.file.split("\\R");
        for (int i = 0; i < lines.length; i++) {
            // Blank lines are skipped, but i still counts them, so the line number in an error
            // matches the file.
            if (lines[i].isBlank()) {
                continue;
            }
            // A limit of -1 keeps trailing empty fields, so "Ann,," yields three fields.
            String[] fields = lines[i].split(",", -1);
            String name = fields[0].trim();
            if (name.isEmpty()) {
                throw new BadRequestException("Line " + (i + 1) + " of the import has no employee name.");
            }
            // A name not yet in the map is persisted once, and later lines reuse it. For example,
            // "Ann,Full,A;B" followed by "Bob,Full,B" creates one contract Full and the skills A
            // and B. A missing contract field gives the key "".
            Contract contract = contractMap.computeIfAbsent(field(fields, 1), contractName -> persist(
                    new Contract(tenantId, contractName, null, null, null, null)));
            Set<Skill> skillSet = new HashSet<>();
            // An empty skills field splits to a single "", which the isBlank check skips.
            for (String skillName : field(fields, 2).split(";")) {
                if (!skillName.isBlank()) {
                    skillSet.add(skillMap.computeIfAbsent(skillName.trim(),
                            newName -> persist(new Skill(tenantId, newName))));
                }
            }
            employeeList.add(persist(new Employee(tenantId, name, contract, skillSet)));
        }
        // Flushing before the response makes any database constraint failure surface here, inside
        // the transaction.
        employeeRepository.flush();
        return employeeList;
    }

    private static String field(String[] fields, int index) {
        // The trimmed field, or "" when the line has fewer fields.
        return index < fields.length ? fields[index].trim() : "";
    }

    private EntityManager entityManager() {
        return employeeRepository.getEntityManager();
    }

    private <E> E persist(E item) {
        // Throws a 400 listing the violations before the item is handed to the entity manager.
        RestChecks.validate(validator, item);
        entityManager().persist(item);
        return item;
    }

    /**
     * The body of an employee import: one part {@code file}, plain text.
     */
    public static class ImportForm {

        /**
         * The whole uploaded file as one string.
         */
        @FormParam("file")
        @PartType(MediaType.TEXT_PLAIN)
        public String file;
    }
}
