// Compile-time stand-in: Quarkus ArC writes the real intercepted subclass of AdminService at build
// time. This file only gives javac the constructor that AdminService_Bean calls; no class is
// written for it (stubs/ is on javac's source path only, with -implicit:none).
package org.bravotia.employeerostering.service.admin;

import io.quarkus.arc.InjectableInterceptor;

import javax.enterprise.context.spi.CreationalContext;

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

public class AdminService_Subclass extends AdminService {

    public AdminService_Subclass(ShiftRepository shiftRepository,
            EmployeeAvailabilityRepository employeeAvailabilityRepository, TimeBucketRepository timeBucketRepository,
            EmployeeRepository employeeRepository, ContractRepository contractRepository,
            SpotRepository spotRepository, SkillRepository skillRepository,
            RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository,
            RosterStateRepository rosterStateRepository, TenantRepository tenantRepository,
            RosterGenerator rosterGenerator, CreationalContext<?> creationalContext,
            InjectableInterceptor<?> interceptor) {
        // The creationalContext and interceptor arguments are ignored in this stub. The subclass
        // that ArC generates keeps them to run interceptors around the intercepted methods.
        super(shiftRepository, employeeAvailabilityRepository, timeBucketRepository, employeeRepository,
                contractRepository, spotRepository, skillRepository, rosterConstraintConfigurationRepository,
                rosterStateRepository, tenantRepository, rosterGenerator);
    }
}
