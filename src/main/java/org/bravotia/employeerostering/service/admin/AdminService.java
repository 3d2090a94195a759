/*
 * Wipes tenants and rebuilds the demo data. reset walks every stored tenant through deleteTenant
 * and then asks the roster generator for fresh demo data, all within one transaction. deleteTenant
 * removes a tenant's items type by type in a fixed order, so that rows which point at other rows
 * are gone before their targets. The repositories are injected once through the constructor and
 * shared by both methods.
 */
package org.bravotia.employeerostering.service.admin;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.bravotia.employeerostering.service.contract.ContractRepository;
import org.bravotia.employeerostering.service.employee.EmployeeAvailabilityRepository;
import org.bravotia.employeerostering.service.employee.EmployeeRepository;
import org.bravotia.employeerostering.service.roster.RosterGenerator;
import org.bravotia.employeerostering.service.roster.RosterStateRepository;
import org.bravotia.employeerostering.service.rotation.TimeBucketRepository;
import org.bravotia.employeerostering.service.shift.ShiftRepository;
import org.bravotia.employeerostering.service.skill.SkillRepository;
import org.bravotia.employeerostering.service.spot.SpotRepository;
import org.bravotia.employeerostering.service.tenant.RosterConstraintConfigurationRepository;
import org.bravotia.employeerostering.service.tenant.TenantRepository;

@ApplicationScoped
public class AdminService {

    private ShiftRepository shiftRepository;
    private EmployeeAvailabilityRepository employeeAvailabilityRepository;
    private TimeBucketRepository timeBucketRepository;
    private EmployeeRepository employeeRepository;
    private ContractRepository contractRepository;
    private SpotRepository spotRepository;
    private SkillRepository skillRepository;
    private RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository;
    private RosterStateRepository rosterStateRepository;
    private TenantRepository tenantRepository;
    private RosterGenerator rosterGenerator;

    /**
     * Constructor injection; each repository handles one item type, and every delete below filters
     * it by the tenant's id.
     */
    @Inject
    public AdminService(ShiftRepository shiftRepository,
            EmployeeAvailabilityRepository employeeAvailabilityRepository, TimeBucketRepository timeBucketRepository,
            EmployeeRepository employeeRepository, ContractRepository contractRepository,
            SpotRepository spotRepository, SkillRepository skillRepository,
            RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository,
            RosterStateRepository rosterStateRepository, TenantRepository tenantRepository,
            RosterGenerator rosterGenerator) {
        this.shiftRepository = shiftRepository;
        this.employeeAvailabilityRepository = employeeAvailabilityRepository;
        this.timeBucketRepository = timeBucketRepository;
        this.employeeRepository = employeeRepository;
        this.contractRepository = contractRepository;
        this.spotRepository = spotRepository;
        this.skillRepository = skillRepository;
        this.rosterConstraintConfigurationRepository = rosterConstraintConfigurationRepository;
        this.rosterStateRepository = rosterStateRepository;
        this.tenantRepository = tenantRepository;
        this.rosterGenerator = rosterGenerator;
    }

    /**
     * Deletes all data of every tenant, then creates the demo data again.
     */
    @Transactional
    public void reset() {
        // An unchecked exception here or in the demo data generation rolls back the whole
        // transaction, so the deletions are undone as well.
        tenantRepository.listAll().forEach(this::deleteTenant);
        rosterGenerator.generateDemoData();
    }

    /**
     * Deletes the tenant and everything it owns, within the caller's transaction; whatever refers to
     * an item goes before it.
     */
    public void deleteTenant(Tenant tenant) {
        Integer tenantId = tenant.getId();
        // Shifts and availabilities are removed before employees, spots and skills.
        shiftRepository.delete("tenantId", tenantId);
        employeeAvailabilityRepository.delete("tenantId", tenantId);
        // One by one, so that the seats go with each time bucket.
        timeBucketRepository.list("tenantId", tenantId).forEach(timeBucketRepository::delete);
        // Sends the queued time bucket removals to the database before the query deletes below run
        // against the tables they refer to.
        timeBucketRepository.flush();
        employeeRepository.delete("tenantId", tenantId);
        contractRepository.delete("tenantId", tenantId);
        spotRepository.delete("tenantId", tenantId);
        skillRepository.delete("tenantId", tenantId);
        rosterConstraintConfigurationRepository.delete("tenantId", tenantId);
        rosterStateRepository.delete("tenantId", tenantId);
        // The tenant row goes last, once nothing that belongs to it remains.
        tenantRepository.delete(tenant);
        // Flushing here makes a constraint failure surface inside this call rather than at commit.
        tenantRepository.flush();
    }
}
