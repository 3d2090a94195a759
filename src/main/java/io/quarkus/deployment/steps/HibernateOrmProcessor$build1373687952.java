/*
 * Rebuilds, at startup, the fixed description of one Hibernate ORM persistence unit and hands it
 * to HibernateOrmRecorder. deploy names the build step in the StartupContext and passes a fresh
 * 102-slot Object array to deploy_0. deploy_0 uses that array as scratch storage: each object is
 * built in one slot, filled through setters, and often re-referenced from the next slot before it
 * is passed on. After the feature init call and the enlisting of the sorted entity name set, four
 * inputs are assembled in order for initMetadata: a list holding one persistence unit definition,
 * a QuarkusScanner with ten model class descriptors, an empty LinkedHashSet, and a
 * PreGeneratedProxies map with fourteen entries. The metadata result is published in the context
 * under the key "proxykey148".
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Substitution;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.SharedCacheMode;
import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.MultiTenancyStrategy;
import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.id.SequenceMismatchStrategy;

/**
 * Implements StartupTask so the startup sequence can run it through deploy; it has no fields, so
 * every run builds new objects in a new scratch array.
 */
public class HibernateOrmProcessor$build1373687952 implements StartupTask {
    public void deploy(StartupContext context) {
        // Set before deploy_0 runs, so the context reports this step as the current one for
        // everything deploy_0 does.
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // The array needs 102 slots because the highest index deploy_0 writes is 101; adding work
        // that uses a higher slot requires a larger array here, or an
        // ArrayIndexOutOfBoundsException is thrown.
        deploy_0(context, new Object[102]);
    }

    /**
     * Each slot index is written only once, so an object placed in a slot stays reachable there
     * for the rest of the method and later steps read it back by that index.
     */
    public void deploy_0(StartupContext context, Object[] objContainer) {
        // This single recorder instance receives all three recorder calls in this method:
        // callHibernateFeatureInit, enlistPersistenceUnit and initMetadata.
        objContainer[0] = new HibernateOrmRecorder();

        ((HibernateOrmRecorder) objContainer[0]).callHibernateFeatureInit(true);

        // A TreeSet keeps the names in natural String order, so the set passed on is alphabetical
        // whatever the order of the add calls, and adding a name twice leaves one entry.
        objContainer[2] = new TreeSet();

        TreeSet entityClassNames = (TreeSet) objContainer[2];

        // Ten entity names are added here; Seat, AbstractPersistable and the Panache base classes,
        // which appear in the managed class list below, are not in this set.
        entityClassNames.add("org.bravotia.employeerostering.domain.contract.Contract");

        entityClassNames.add("org.bravotia.employeerostering.domain.employee.Employee");

        entityClassNames.add("org.bravotia.employeerostering.domain.employee.EmployeeAvailability");

        entityClassNames.add("org.bravotia.employeerostering.domain.roster.RosterState");

        entityClassNames.add("org.bravotia.employeerostering.domain.rotation.TimeBucket");

        entityClassNames.add("org.bravotia.employeerostering.domain.shift.Shift");

        entityClassNames.add("org.bravotia.employeerostering.domain.skill.Skill");

        entityClassNames.add("org.bravotia.employeerostering.domain.spot.Spot");

        entityClassNames.add("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration");

        entityClassNames.add("org.bravotia.employeerostering.domain.tenant.Tenant");

        // Slot 3 aliases the same sorted set, and that reference is what enlistPersistenceUnit
        // receives.
        objContainer[3] = entityClassNames;

        ((HibernateOrmRecorder) objContainer[0]).enlistPersistenceUnit((Set) objContainer[3]);

        // Integer.valueOf(1) is unboxed to the int initial-capacity argument, so this is an empty
        // list sized for the single persistence unit definition that is added only after
        // deserialization, much further down.
        objContainer[12] = new ArrayList(Integer.valueOf(1));

        // The Serialized holder is created before its inputs exist; its setters run only once the
        // properties, data source and managed class list are ready in slots 5, 6 and 8.
        objContainer[9] = new QuarkusPersistenceUnitDefinition.Serialized();

        // Properties is a Hashtable, so put accepts any non-null Object; some values below are
        // enums or Booleans rather than Strings, and Properties.getProperty returns null for
        // non-String values, so such entries are only visible through get.
        objContainer[4] = new Properties();

        Properties puProperties = (Properties) objContainer[4];

        puProperties.put("hibernate.order_by.default_null_ordering", "none");

        // valueOf resolves the enum constant by its exact name when this step runs; a misspelt
        // name throws IllegalArgumentException here rather than failing at compile time.
        puProperties.put("javax.persistence.sharedCache.mode", SharedCacheMode.valueOf("ENABLE_SELECTIVE"));

        puProperties.put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");

        puProperties.put("hibernate.cache.use_query_cache", Boolean.valueOf(true));

        puProperties.put("hibernate.hbm2ddl.charset_name", "UTF-8");

        // Numeric settings such as this one are stored as Strings, unlike the Boolean cache flags,
        // so getProperty can read them.
        puProperties.put("hibernate.query.plan_cache_max_size", "2048");

        // Another enum value looked up by name, with the same failure mode as the shared cache
        // mode above.
        puProperties.put("hibernate.id.sequence.increment_size_mismatch_strategy", SequenceMismatchStrategy.valueOf("NONE"));

        puProperties.put("hibernate.cache.use_reference_entries", Boolean.valueOf(true));

        puProperties.put("hibernate.cache.use_second_level_cache", Boolean.valueOf(true));

        puProperties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");

        puProperties.put("hibernate.hbm2ddl.import_files", "");

        puProperties.put("hibernate.default_batch_fetch_size", "16");

        puProperties.put("javax.persistence.validation.mode", "CALLBACK");

        puProperties.put("hibernate.batch_fetch_style", "PADDED");

        objContainer[5] = puProperties;

        // ofNullable on a non-null literal always gives a present Optional, so the data source
        // name is always set and equals the persistence unit name set below.
        objContainer[6] = Optional.ofNullable("<default>");

        // Capacity 14 matches the fourteen names added, so the list never has to grow; ArrayList
        // keeps insertion order, unlike the sorted entity set.
        objContainer[7] = new ArrayList(Integer.valueOf(14));

        List managedClassNames = (List) objContainer[7];

        managedClassNames.add("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration");

        managedClassNames.add("org.bravotia.employeerostering.domain.rotation.Seat");

        managedClassNames.add("org.bravotia.employeerostering.domain.common.AbstractPersistable");

        managedClassNames.add("org.bravotia.employeerostering.domain.tenant.Tenant");

        managedClassNames.add("org.bravotia.employeerostering.domain.roster.RosterState");

        // Besides the ten entities, this list holds Seat, AbstractPersistable and the two Panache
        // base classes; the same fourteen names later become the keys of the proxy map.
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntity");

        managedClassNames.add("org.bravotia.employeerostering.domain.skill.Skill");

        managedClassNames.add("org.bravotia.employeerostering.domain.rotation.TimeBucket");

        managedClassNames.add("org.bravotia.employeerostering.domain.spot.Spot");

        managedClassNames.add("org.bravotia.employeerostering.domain.contract.Contract");

        managedClassNames.add("org.bravotia.employeerostering.domain.employee.Employee");

        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");

        managedClassNames.add("org.bravotia.employeerostering.domain.employee.EmployeeAvailability");

        managedClassNames.add("org.bravotia.employeerostering.domain.shift.Shift");

        objContainer[8] = managedClassNames;

        ((QuarkusPersistenceUnitDefinition.Serialized) objContainer[9]).setPuName("<default>");

        ((QuarkusPersistenceUnitDefinition.Serialized) objContainer[9]).setPuTransactionType(PersistenceUnitTransactionType.valueOf("JTA"));

        ((QuarkusPersistenceUnitDefinition.Serialized) objContainer[9]).setPuProperties((Properties) objContainer[5]);

        ((QuarkusPersistenceUnitDefinition.Serialized) objContainer[9]).setMultitenancyStrategy(MultiTenancyStrategy.valueOf("NONE"));

        ((QuarkusPersistenceUnitDefinition.Serialized) objContainer[9]).setReactive(false);

        ((QuarkusPersistenceUnitDefinition.Serialized) objContainer[9]).setPuUseQuotedIdentifiers(false);

        ((QuarkusPersistenceUnitDefinition.Serialized) objContainer[9]).setFromPersistenceXml(false);

        ((QuarkusPersistenceUnitDefinition.Serialized) objContainer[9]).setIntegrationStaticDescriptors(Collections.emptyList());

        ((QuarkusPersistenceUnitDefinition.Serialized) objContainer[9]).setDataSource((Optional) objContainer[6]);

        ((QuarkusPersistenceUnitDefinition.Serialized) objContainer[9]).setPuManagedClassNames((List) objContainer[8]);

        ((QuarkusPersistenceUnitDefinition.Serialized) objContainer[9]).setXmlMappingBindings(Collections.emptyList());

        // Slot 10 aliases the Serialized object once every setter above has run, so deserialize is
        // handed the fully configured holder.
        objContainer[10] = objContainer[9];

        // DESERIALIZE: io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Substitution
        objContainer[11] = new QuarkusPersistenceUnitDefinition.Substitution().deserialize((QuarkusPersistenceUnitDefinition.Serialized) objContainer[10]);

        ((List) objContainer[12]).add((QuarkusPersistenceUnitDefinition) objContainer[11]);

        // Slot 13 aliases the same list, which now holds exactly one
        // QuarkusPersistenceUnitDefinition; it becomes the first argument of initMetadata.
        objContainer[13] = objContainer[12];

        // The scanner is created early but configured only after its class and package descriptor
        // sets are complete.
        objContainer[38] = new QuarkusScanner();

        // A HashSet has no defined iteration order, so code that consumes these descriptors gets
        // them in no particular order, whatever the order of the add calls.
        objContainer[34] = new HashSet();

        // Each descriptor pairs one class name with the MODEL categorization; the ten names are
        // the same ten placed in the sorted entity set at the start.
        objContainer[14] = new QuarkusScanner.ClassDescriptorImpl();

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[14]).setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[14]).setName("org.bravotia.employeerostering.domain.shift.Shift");

        // Each descriptor is aliased in the next slot, and it is these aliases, the odd slots 15
        // to 33, that are added to the set.
        objContainer[15] = objContainer[14];

        objContainer[16] = new QuarkusScanner.ClassDescriptorImpl();

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[16]).setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[16]).setName("org.bravotia.employeerostering.domain.employee.Employee");

        objContainer[17] = objContainer[16];

        objContainer[18] = new QuarkusScanner.ClassDescriptorImpl();

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[18]).setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[18]).setName("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration");

        objContainer[19] = objContainer[18];

        objContainer[20] = new QuarkusScanner.ClassDescriptorImpl();

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[20]).setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[20]).setName("org.bravotia.employeerostering.domain.rotation.TimeBucket");

        objContainer[21] = objContainer[20];

        objContainer[22] = new QuarkusScanner.ClassDescriptorImpl();

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[22]).setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[22]).setName("org.bravotia.employeerostering.domain.spot.Spot");

        objContainer[23] = objContainer[22];

        objContainer[24] = new QuarkusScanner.ClassDescriptorImpl();

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[24]).setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[24]).setName("org.bravotia.employeerostering.domain.contract.Contract");

        objContainer[25] = objContainer[24];

        objContainer[26] = new QuarkusScanner.ClassDescriptorImpl();

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[26]).setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[26]).setName("org.bravotia.employeerostering.domain.tenant.Tenant");

        objContainer[27] = objContainer[26];

        objContainer[28] = new QuarkusScanner.ClassDescriptorImpl();

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[28]).setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[28]).setName("org.bravotia.employeerostering.domain.skill.Skill");

        objContainer[29] = objContainer[28];

        objContainer[30] = new QuarkusScanner.ClassDescriptorImpl();

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[30]).setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[30]).setName("org.bravotia.employeerostering.domain.employee.EmployeeAvailability");

        objContainer[31] = objContainer[30];

        objContainer[32] = new QuarkusScanner.ClassDescriptorImpl();

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[32]).setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));

        ((QuarkusScanner.ClassDescriptorImpl) objContainer[32]).setName("org.bravotia.employeerostering.domain.roster.RosterState");

        // Slot 33 is the last of the ten descriptors; all of them are complete before any is added
        // to the set.
        objContainer[33] = objContainer[32];

        ((HashSet) objContainer[34]).add((QuarkusScanner.ClassDescriptorImpl) objContainer[15]);

        ((HashSet) objContainer[34]).add((QuarkusScanner.ClassDescriptorImpl) objContainer[17]);

        ((HashSet) objContainer[34]).add((QuarkusScanner.ClassDescriptorImpl) objContainer[19]);

        ((HashSet) objContainer[34]).add((QuarkusScanner.ClassDescriptorImpl) objContainer[21]);

        ((HashSet) objContainer[34]).add((QuarkusScanner.ClassDescriptorImpl) objContainer[23]);

        ((HashSet) objContainer[34]).add((QuarkusScanner.ClassDescriptorImpl) objContainer[25]);

        ((HashSet) objContainer[34]).add((QuarkusScanner.ClassDescriptorImpl) objContainer[27]);

        ((HashSet) objContainer[34]).add((QuarkusScanner.ClassDescriptorImpl) objContainer[29]);

        ((HashSet) objContainer[34]).add((QuarkusScanner.ClassDescriptorImpl) objContainer[31]);

        ((HashSet) objContainer[34]).add((QuarkusScanner.ClassDescriptorImpl) objContainer[33]);

        // Slot 35 aliases the set of ten descriptors that setClassDescriptors receives.
        objContainer[35] = objContainer[34];

        // No package descriptors are registered, so this set stays empty.
        objContainer[36] = new HashSet();

        objContainer[37] = objContainer[36];

        ((QuarkusScanner) objContainer[38]).setClassDescriptors((HashSet) objContainer[35]);

        ((QuarkusScanner) objContainer[38]).setPackageDescriptors((HashSet) objContainer[37]);

        // Slot 39 aliases the configured scanner, the second argument of initMetadata.
        objContainer[39] = objContainer[38];

        // An empty LinkedHashSet is passed unchanged as the third argument of initMetadata;
        // nothing is added to it in this method.
        objContainer[40] = new LinkedHashSet();

        objContainer[41] = objContainer[40];

        // PreGeneratedProxies is filled last. Fourteen ProxyClassDetailsHolder objects are built
        // in slots 42 to 97, four slots each (interface set, its alias, holder, its alias), and
        // are then keyed by class name into the map in slot 98.
        objContainer[100] = new PreGeneratedProxies();

        // Keys are managed class names and values describe their proxy classes; a second put with
        // the same key would replace the earlier value, so each of the fourteen names is put only
        // once.
        objContainer[98] = new HashMap();

        // The holder gets a lower-numbered pair of slots than the holder itself for its interface
        // set, and receives that set before its class name.
        objContainer[44] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        // Every holder gets its own one-element TreeSet naming org.hibernate.proxy.HibernateProxy
        // instead of sharing one set, so a change to one holder's interfaces leaves the others
        // unchanged.
        objContainer[42] = new TreeSet();

        TreeSet diz4 = (TreeSet) objContainer[42];

        diz4.add("org.hibernate.proxy.HibernateProxy");

        objContainer[43] = diz4;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[44]).setProxyInterfaces((Set) objContainer[43]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[44]).setClassName("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$HibernateProxy$saelHPEg");

        // The proxy class name is the managed class name followed by $HibernateProxy$ and a fixed
        // suffix; it is stored only as a string, and nothing here loads or checks the class.
        objContainer[45] = objContainer[44];

        objContainer[48] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[46] = new TreeSet();

        TreeSet diz5 = (TreeSet) objContainer[46];

        diz5.add("org.hibernate.proxy.HibernateProxy");

        objContainer[47] = diz5;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[48]).setProxyInterfaces((Set) objContainer[47]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[48]).setClassName("org.bravotia.employeerostering.domain.rotation.Seat$HibernateProxy$wnbcLnWI");

        // Seat gets a proxy entry although it is absent from the entity set and the scanner
        // descriptors, because the proxy map follows the fourteen managed class names.
        objContainer[49] = objContainer[48];

        objContainer[52] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[50] = new TreeSet();

        TreeSet diz6 = (TreeSet) objContainer[50];

        diz6.add("org.hibernate.proxy.HibernateProxy");

        objContainer[51] = diz6;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[52]).setProxyInterfaces((Set) objContainer[51]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[52]).setClassName("org.bravotia.employeerostering.domain.common.AbstractPersistable$HibernateProxy$oNvx3rgt");

        // AbstractPersistable is likewise proxied without being one of the ten entities.
        objContainer[53] = objContainer[52];

        objContainer[56] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[54] = new TreeSet();

        TreeSet diz7 = (TreeSet) objContainer[54];

        diz7.add("org.hibernate.proxy.HibernateProxy");

        objContainer[55] = diz7;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[56]).setProxyInterfaces((Set) objContainer[55]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[56]).setClassName("org.bravotia.employeerostering.domain.tenant.Tenant$HibernateProxy$X3C74qu8");

        objContainer[57] = objContainer[56];

        objContainer[60] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[58] = new TreeSet();

        TreeSet diz8 = (TreeSet) objContainer[58];

        diz8.add("org.hibernate.proxy.HibernateProxy");

        objContainer[59] = diz8;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[60]).setProxyInterfaces((Set) objContainer[59]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[60]).setClassName("org.bravotia.employeerostering.domain.roster.RosterState$HibernateProxy$BAhOPBQK");

        objContainer[61] = objContainer[60];

        objContainer[64] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[62] = new TreeSet();

        TreeSet diz9 = (TreeSet) objContainer[62];

        diz9.add("org.hibernate.proxy.HibernateProxy");

        objContainer[63] = diz9;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[64]).setProxyInterfaces((Set) objContainer[63]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[64]).setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$OodXk3SA");

        // The two Panache base classes, here and in slot 89, also receive proxy entries.
        objContainer[65] = objContainer[64];

        objContainer[68] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[66] = new TreeSet();

        TreeSet diz10 = (TreeSet) objContainer[66];

        diz10.add("org.hibernate.proxy.HibernateProxy");

        objContainer[67] = diz10;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[68]).setProxyInterfaces((Set) objContainer[67]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[68]).setClassName("org.bravotia.employeerostering.domain.skill.Skill$HibernateProxy$gsXuuRuf");

        objContainer[69] = objContainer[68];

        objContainer[72] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[70] = new TreeSet();

        TreeSet diz11 = (TreeSet) objContainer[70];

        diz11.add("org.hibernate.proxy.HibernateProxy");

        objContainer[71] = diz11;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[72]).setProxyInterfaces((Set) objContainer[71]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[72]).setClassName("org.bravotia.employeerostering.domain.rotation.TimeBucket$HibernateProxy$7Lcw2n58");

        objContainer[73] = objContainer[72];

        objContainer[76] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[74] = new TreeSet();

        TreeSet diz12 = (TreeSet) objContainer[74];

        diz12.add("org.hibernate.proxy.HibernateProxy");

        objContainer[75] = diz12;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[76]).setProxyInterfaces((Set) objContainer[75]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[76]).setClassName("org.bravotia.employeerostering.domain.spot.Spot$HibernateProxy$2L7cM6mt");

        objContainer[77] = objContainer[76];

        objContainer[80] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[78] = new TreeSet();

        TreeSet diz13 = (TreeSet) objContainer[78];

        diz13.add("org.hibernate.proxy.HibernateProxy");

        objContainer[79] = diz13;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[80]).setProxyInterfaces((Set) objContainer[79]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[80]).setClassName("org.bravotia.employeerostering.domain.contract.Contract$HibernateProxy$pMEfJlzK");

        objContainer[81] = objContainer[80];

        objContainer[84] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[82] = new TreeSet();

        TreeSet diz14 = (TreeSet) objContainer[82];

        diz14.add("org.hibernate.proxy.HibernateProxy");

        objContainer[83] = diz14;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[84]).setProxyInterfaces((Set) objContainer[83]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[84]).setClassName("org.bravotia.employeerostering.domain.employee.Employee$HibernateProxy$4FxOpN54");

        objContainer[85] = objContainer[84];

        objContainer[88] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[86] = new TreeSet();

        TreeSet diz15 = (TreeSet) objContainer[86];

        diz15.add("org.hibernate.proxy.HibernateProxy");

        objContainer[87] = diz15;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[88]).setProxyInterfaces((Set) objContainer[87]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[88]).setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$xKystErU");

        objContainer[89] = objContainer[88];

        objContainer[92] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[90] = new TreeSet();

        TreeSet diz16 = (TreeSet) objContainer[90];

        diz16.add("org.hibernate.proxy.HibernateProxy");

        objContainer[91] = diz16;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[92]).setProxyInterfaces((Set) objContainer[91]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[92]).setClassName("org.bravotia.employeerostering.domain.employee.EmployeeAvailability$HibernateProxy$MEiCd5JZ");

        objContainer[93] = objContainer[92];

        objContainer[96] = new PreGeneratedProxies.ProxyClassDetailsHolder();

        objContainer[94] = new TreeSet();

        TreeSet diz17 = (TreeSet) objContainer[94];

        diz17.add("org.hibernate.proxy.HibernateProxy");

        objContainer[95] = diz17;

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[96]).setProxyInterfaces((Set) objContainer[95]);

        ((PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[96]).setClassName("org.bravotia.employeerostering.domain.shift.Shift$HibernateProxy$TTT8VilM");

        // Slot 97 holds the last holder, for Shift; at this point all fourteen holders are
        // complete and can be put into the map.
        objContainer[97] = objContainer[96];

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[45]);

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.rotation.Seat", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[49]);

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.common.AbstractPersistable", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[53]);

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.tenant.Tenant", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[57]);

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.roster.RosterState", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[61]);

        ((HashMap) objContainer[98]).put("io.quarkus.hibernate.orm.panache.PanacheEntity", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[65]);

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.skill.Skill", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[69]);

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.rotation.TimeBucket", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[73]);

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.spot.Spot", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[77]);

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.contract.Contract", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[81]);

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.employee.Employee", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[85]);

        ((HashMap) objContainer[98]).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[89]);

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.employee.EmployeeAvailability", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[93]);

        ((HashMap) objContainer[98]).put("org.bravotia.employeerostering.domain.shift.Shift", (PreGeneratedProxies.ProxyClassDetailsHolder) objContainer[97]);

        // Slot 99 aliases the filled map that setProxies receives.
        objContainer[99] = objContainer[98];

        ((PreGeneratedProxies) objContainer[100]).setProxies((HashMap) objContainer[99]);

        // Slot 101 aliases the proxies object and is the highest index used, which sets the array
        // size in deploy.
        objContainer[101] = objContainer[100];

        // initMetadata takes the persistence unit list, scanner, empty set and proxies in that
        // order, and its return value is stored under "proxykey148" so a later step reading that
        // key gets it; the call comes last because only now is every argument complete.
        context.putValue("proxykey148", ((HibernateOrmRecorder) objContainer[0]).initMetadata((List) objContainer[13], (QuarkusScanner) objContainer[39], (LinkedHashSet) objContainer[41], (PreGeneratedProxies) objContainer[101]));
    }
}
