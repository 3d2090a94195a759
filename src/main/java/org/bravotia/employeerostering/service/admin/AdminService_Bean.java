/*
 * Describes AdminService to the Quarkus ArC container as an application-scoped bean: it reports
 * the bean class, scope, bean types and an identifier, builds new instances in create and hands
 * out a shared client proxy from get. The constructor receives twelve suppliers, eleven for the
 * injected repositories and roster generator plus one for an interceptor, and only stores them.
 * They are resolved later, inside create, each time an instance is built. Instances are
 * AdminService_Subclass objects, while callers of get receive an AdminService_ClientProxy that is
 * made lazily and reused. Equality and hashing rest solely on the identifier string.
 */
package org.bravotia.employeerostering.service.admin;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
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

/**
 * Also implements the raw Supplier so the descriptor can be handed over wherever a Supplier is
 * expected; its get() returns the descriptor itself.
 */
public class AdminService_Bean implements InjectableBean<AdminService>, Supplier {
    /**
     * Bean types built once in the constructor and returned as-is by getTypes: AdminService and
     * Object.
     */
    private final Set<Type> types;
    /**
     * Each supplier yields a provider, not the dependency itself; create calls get() on the
     * supplier and then on the provider, so lookup is deferred until an instance is actually
     * built.
     */
    private final Supplier<InjectableReferenceProvider<ShiftRepository>> supplier1;
    private final Supplier<InjectableReferenceProvider<EmployeeAvailabilityRepository>> supplier2;
    private final Supplier<InjectableReferenceProvider<TimeBucketRepository>> supplier3;
    private final Supplier<InjectableReferenceProvider<EmployeeRepository>> supplier4;
    private final Supplier<InjectableReferenceProvider<ContractRepository>> supplier5;
    private final Supplier<InjectableReferenceProvider<SpotRepository>> supplier6;
    private final Supplier<InjectableReferenceProvider<SkillRepository>> supplier7;
    private final Supplier<InjectableReferenceProvider<RosterConstraintConfigurationRepository>> supplier8;
    private final Supplier<InjectableReferenceProvider<RosterStateRepository>> supplier9;
    private final Supplier<InjectableReferenceProvider<TenantRepository>> supplier10;
    private final Supplier<InjectableReferenceProvider<RosterGenerator>> supplier11;
    /**
     * Supplies the interceptor that is passed into every AdminService_Subclass.
     */
    private final Supplier<InjectableInterceptor<?>> supplier12;

    /**
     * Volatile so a proxy written by one thread is seen fully constructed by others that read the
     * field.
     */
    private volatile AdminService_ClientProxy proxy;

    private AdminService_ClientProxy proxy() {
        // Reads the volatile field once into a local so the null check and the return see the same
        // value; once set, every later call returns the cached proxy.
        AdminService_ClientProxy localProxy = proxy;
        if (localProxy == null) {
            proxy = localProxy = new AdminService_ClientProxy(this);
        }
        return localProxy;
    }

    public AdminService_Bean(Supplier<InjectableReferenceProvider<ShiftRepository>> supplier1, Supplier<InjectableReferenceProvider<EmployeeAvailabilityRepository>> supplier2, Supplier<InjectableReferenceProvider<TimeBucketRepository>> supplier3, Supplier<InjectableReferenceProvider<EmployeeRepository>> supplier4, Supplier<InjectableReferenceProvider<ContractRepository>> supplier5, Supplier<InjectableReferenceProvider<SpotRepository>> supplier6, Supplier<InjectableReferenceProvider<SkillRepository>> supplier7, Supplier<InjectableReferenceProvider<RosterConstraintConfigurationRepository>> supplier8, Supplier<InjectableReferenceProvider<RosterStateRepository>> supplier9, Supplier<InjectableReferenceProvider<TenantRepository>> supplier10, Supplier<InjectableReferenceProvider<RosterGenerator>> supplier11, Supplier<InjectableInterceptor<?>> supplier12) {
        try {
            // Types are loaded by name through the thread's context class loader with initialize
            // set to false, so no static initializer runs here; a missing class throws
            // ClassNotFoundException, which rethrow passes on unchecked.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.<Type>of(Class.forName("org.bravotia.employeerostering.service.admin.AdminService", false, cl), Class.forName("java.lang.Object", false, cl));
            this.supplier1 = supplier1;
            this.supplier2 = supplier2;
            this.supplier3 = supplier3;
            this.supplier4 = supplier4;
            this.supplier5 = supplier5;
            this.supplier6 = supplier6;
            this.supplier7 = supplier7;
            this.supplier8 = supplier8;
            this.supplier9 = supplier9;
            this.supplier10 = supplier10;
            this.supplier11 = supplier11;
            this.supplier12 = supplier12;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return AdminService.class;
    }

    @Override
    public String getIdentifier() {
        // Fixed identifier; equals compares against the same literal, so the two must stay
        // identical.
        return "d88be6fb87b499ce31ed174aa70eb5a16f293df9";
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // This scope is why get returns a shared client proxy rather than a new instance per call.
        return ApplicationScoped.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public AdminService create(CreationalContext<AdminService> creationalContext) {
        // For each dependency in turn: take the provider from its supplier, open a child
        // creational context under the one given for this bean, and ask the provider for the
        // instance within that child. These three steps repeat for all eleven dependencies in
        // supplier order, which matches the parameter order of the AdminService_Subclass
        // constructor.
        InjectableReferenceProvider<ShiftRepository> instance_ShiftRepository = supplier1.get();
        CreationalContext<ShiftRepository> ctx_ShiftRepository = io.quarkus.arc.impl.CreationalContextImpl.child(instance_ShiftRepository, creationalContext);
        ShiftRepository shiftRepository = instance_ShiftRepository.get(ctx_ShiftRepository);
        InjectableReferenceProvider<EmployeeAvailabilityRepository> instance_EmployeeAvailabilityRepository = supplier2.get();
        CreationalContext<EmployeeAvailabilityRepository> ctx_EmployeeAvailabilityRepository = io.quarkus.arc.impl.CreationalContextImpl.child(instance_EmployeeAvailabilityRepository, creationalContext);
        EmployeeAvailabilityRepository employeeAvailabilityRepository = instance_EmployeeAvailabilityRepository.get(ctx_EmployeeAvailabilityRepository);
        InjectableReferenceProvider<TimeBucketRepository> instance_TimeBucketRepository = supplier3.get();
        CreationalContext<TimeBucketRepository> ctx_TimeBucketRepository = io.quarkus.arc.impl.CreationalContextImpl.child(instance_TimeBucketRepository, creationalContext);
        TimeBucketRepository timeBucketRepository = instance_TimeBucketRepository.get(ctx_TimeBucketRepository);
        InjectableReferenceProvider<EmployeeRepository> instance_EmployeeRepository = supplier4.get();
        CreationalContext<EmployeeRepository> ctx_EmployeeRepository = io.quarkus.arc.impl.CreationalContextImpl.child(instance_EmployeeRepository, creationalContext);
        EmployeeRepository employeeRepository = instance_EmployeeRepository.get(ctx_EmployeeRepository);
        InjectableReferenceProvider<ContractRepository> instance_ContractRepository = supplier5.get();
        CreationalContext<ContractRepository> ctx_ContractRepository = io.quarkus.arc.impl.CreationalContextImpl.child(instance_ContractRepository, creationalContext);
        ContractRepository contractRepository = instance_ContractRepository.get(ctx_ContractRepository);
        InjectableReferenceProvider<SpotRepository> instance_SpotRepository = supplier6.get();
        CreationalContext<SpotRepository> ctx_SpotRepository = io.quarkus.arc.impl.CreationalContextImpl.child(instance_SpotRepository, creationalContext);
        SpotRepository spotRepository = instance_SpotRepository.get(ctx_SpotRepository);
        InjectableReferenceProvider<SkillRepository> instance_SkillRepository = supplier7.get();
        CreationalContext<SkillRepository> ctx_SkillRepository = io.quarkus.arc.impl.CreationalContextImpl.child(instance_SkillRepository, creationalContext);
        SkillRepository skillRepository = instance_SkillRepository.get(ctx_SkillRepository);
        InjectableReferenceProvider<RosterConstraintConfigurationRepository> instance_RosterConstraintConfigurationRepository = supplier8.get();
        CreationalContext<RosterConstraintConfigurationRepository> ctx_RosterConstraintConfigurationRepository = io.quarkus.arc.impl.CreationalContextImpl.child(instance_RosterConstraintConfigurationRepository, creationalContext);
        RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository = instance_RosterConstraintConfigurationRepository.get(ctx_RosterConstraintConfigurationRepository);
        InjectableReferenceProvider<RosterStateRepository> instance_RosterStateRepository = supplier9.get();
        CreationalContext<RosterStateRepository> ctx_RosterStateRepository = io.quarkus.arc.impl.CreationalContextImpl.child(instance_RosterStateRepository, creationalContext);
        RosterStateRepository rosterStateRepository = instance_RosterStateRepository.get(ctx_RosterStateRepository);
        InjectableReferenceProvider<TenantRepository> instance_TenantRepository = supplier10.get();
        CreationalContext<TenantRepository> ctx_TenantRepository = io.quarkus.arc.impl.CreationalContextImpl.child(instance_TenantRepository, creationalContext);
        TenantRepository tenantRepository = instance_TenantRepository.get(ctx_TenantRepository);
        InjectableReferenceProvider<RosterGenerator> instance_RosterGenerator = supplier11.get();
        CreationalContext<RosterGenerator> ctx_RosterGenerator = io.quarkus.arc.impl.CreationalContextImpl.child(instance_RosterGenerator, creationalContext);
        RosterGenerator rosterGenerator = instance_RosterGenerator.get(ctx_RosterGenerator);
        // The interceptor is fetched as a raw InjectableInterceptor and, unlike the dependencies,
        // gets no child context.
        InjectableInterceptor instance_InjectableInterceptor = supplier12.get();
        // The subclass receives the resolved dependencies, the original creational context and the
        // interceptor; each create call builds a new one, separate from the single proxy handed
        // out by get.
        return new AdminService_Subclass(shiftRepository, employeeAvailabilityRepository, timeBucketRepository, employeeRepository, contractRepository, spotRepository, skillRepository, rosterConstraintConfigurationRepository, rosterStateRepository, tenantRepository, rosterGenerator, creationalContext, instance_InjectableInterceptor);
    }

    @Override
    public boolean isSuppressed() {
        // Always false, so this bean is never reported as suppressed.
        return false;
    }

    @Override
    public Object get() {
        // Returns the descriptor itself, which is how the raw Supplier interface is satisfied
        // here.
        return this;
    }

    @Override
    public AdminService get(CreationalContext creationalContext) {
        // javax.enterprise.context.ApplicationScoped
        return proxy();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true; 
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            // Any InjectableBean with the same identifier counts as equal, even a different
            // descriptor object; null and non-bean objects never do.
            return "d88be6fb87b499ce31ed174aa70eb5a16f293df9".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant value, so all descriptors that are equal by identifier also share a hash
        // code, as the equals contract requires.
        return -1000562921;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so a checked exception such as ClassNotFoundException
        // from the constructor escapes undeclared; the return type only lets callers write "throw
        // rethrow(e)".
        throw (T) thrown;
    }

}
