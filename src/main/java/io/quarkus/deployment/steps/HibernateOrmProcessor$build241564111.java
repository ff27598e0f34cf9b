/*
 * Prepares startup metadata for one persistence unit and stores the result in the shared
 * StartupContext. deploy names the step and calls deploy_0. deploy_0 first fills a
 * PreGeneratedProxies map with proxy details for each model class and builds a
 * HibernateOrmRecorder on it. Through that recorder it then runs feature init, enlists the entity
 * names, and assembles the unit definition: descriptor, properties, recorded config and one
 * integration descriptor. A scanner preloaded with class descriptors and an ordered integrator set
 * follow, and all of these go to initMetadata, whose result is stored under a context key. Any
 * Throwable leaves through rethrow unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion;
import io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind;
import io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationStaticDescriptor;
import io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.recording.RecordedConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.persistence.SharedCacheMode;
import jakarta.persistence.spi.PersistenceUnitTransactionType;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.TreeSet;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.boot.archive.scan.spi.Scanner;
import org.hibernate.id.SequenceMismatchStrategy;
import org.hibernate.integrator.spi.Integrator;

public class HibernateOrmProcessor$build241564111 implements StartupTask {
    @Override
	public void deploy(StartupContext startupContext) {
        // The step name goes on the shared context before deploy_0 does any work, so it is already
        // set if that work throws.
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");

		// $quarkus$createArray returns an empty array, so deploy_0 gets nothing through args;
		// every input below is a literal built inline.
		deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] args) {
        // __enabled is fixed at true and is read only by callHibernateFeatureInit further down.
        boolean __enabled = true;
        // One try covers the whole body. That way the checked ClassNotFoundException from
        // Class.forName, and the IllegalArgumentException from any valueOf given an unknown enum
        // name, both reach rethrow unchanged.
        try {
        PreGeneratedProxies __preGeneratedProxiesBuildItem = new PreGeneratedProxies();
        // Keys are entity class names and values name each entity's proxy class. Lookups go by
        // key, so a key must match the managed class name exactly, including the $ in nested
        // names.
        java.util.HashMap<String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder> __1__proxies = new java.util.HashMap<>();
        PreGeneratedProxies.ProxyClassDetailsHolder __1__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Each holder gets its own TreeSet, which keeps interface names sorted and free of
        // duplicates; every entry here lists only HibernateProxy.
        TreeSet<String> __2__proxyInterfaces = new TreeSet<String>();
        __2__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __1__value.setProxyInterfaces(__2__proxyInterfaces);
        __1__value.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$xhXeauos");
        __1__proxies.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", __1__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __3__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __4__proxyInterfaces = new TreeSet<String>();
        __4__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __3__value.setProxyInterfaces(__4__proxyInterfaces);
        __3__value.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$9exgB9mp");
        __1__proxies.put("io.debezium.platform.data.model.PipelineEntity", __3__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __5__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __6__proxyInterfaces = new TreeSet<String>();
        __6__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __5__value.setProxyInterfaces(__6__proxyInterfaces);
        __5__value.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$hkESiguN");
        __1__proxies.put("io.debezium.platform.data.model.DestinationEntity", __5__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __7__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __8__proxyInterfaces = new TreeSet<String>();
        __8__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __7__value.setProxyInterfaces(__8__proxyInterfaces);
        __7__value.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$au6GHelC");
        __1__proxies.put("io.debezium.platform.data.model.SourceEntity", __7__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __9__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __10__proxyInterfaces = new TreeSet<String>();
        __10__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __9__value.setProxyInterfaces(__10__proxyInterfaces);
        __9__value.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$vwgu9pY6");
        __1__proxies.put("io.debezium.platform.data.model.TransformEntity", __9__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __11__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __12__proxyInterfaces = new TreeSet<String>();
        __12__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __11__value.setProxyInterfaces(__12__proxyInterfaces);
        __11__value.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$j9wJPZDf");
        __1__proxies.put("io.debezium.platform.data.model.VaultEntity", __11__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __13__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __14__proxyInterfaces = new TreeSet<String>();
        __14__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __13__value.setProxyInterfaces(__14__proxyInterfaces);
        // The nested Predicate class gets a proxy entry too; its key keeps the $ separator used by
        // Class.getName.
        __13__value.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$Zt4MtQ13");
        __1__proxies.put("io.debezium.platform.data.model.TransformEntity$Predicate", __13__value);
        // The map must be complete before the recorder is built, since the recorder receives it at
        // construction.
        __preGeneratedProxiesBuildItem.setProxies(__1__proxies);
        HibernateOrmRecorder __recorder = new HibernateOrmRecorder(__preGeneratedProxiesBuildItem);

        // Runs before enlistPersistenceUnit and initMetadata, keeping the order the recorder calls
        // are issued in.
        __recorder.callHibernateFeatureInit(__enabled);

        // The TreeSet enlists the names in sorted order and holds six of them; the nested
        // Predicate class appears only in the proxy map and the managed class list.
        TreeSet<String> __15__entityClassNames = new TreeSet<String>();
        __15__entityClassNames.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
        __15__entityClassNames.add("io.debezium.platform.data.model.DestinationEntity");
        __15__entityClassNames.add("io.debezium.platform.data.model.PipelineEntity");
        __15__entityClassNames.add("io.debezium.platform.data.model.SourceEntity");
        __15__entityClassNames.add("io.debezium.platform.data.model.TransformEntity");
        __15__entityClassNames.add("io.debezium.platform.data.model.VaultEntity");
        __recorder.enlistPersistenceUnit(__15__entityClassNames);

        // Capacity 1 matches the single persistence unit added below.
        java.util.ArrayList<QuarkusPersistenceUnitDefinition> __16__value = new java.util.ArrayList(1);
        // The Optional is never empty here, because valueOf throws on an unknown name rather than
        // returning null.
        Optional<FormatMapperKind> __17__defaultJsonFormatMapperKind = Optional.<FormatMapperKind>ofNullable(FormatMapperKind.valueOf("JACKSON"));
        // Capacity 7 matches the seven names added. This list keeps insertion order, unlike the
        // sorted entity set above.
        java.util.ArrayList<String> __18__managedClassNames = new java.util.ArrayList(7);
        __18__managedClassNames.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
        __18__managedClassNames.add("io.debezium.platform.data.model.PipelineEntity");
        __18__managedClassNames.add("io.debezium.platform.data.model.DestinationEntity");
        __18__managedClassNames.add("io.debezium.platform.data.model.SourceEntity");
        __18__managedClassNames.add("io.debezium.platform.data.model.TransformEntity");
        __18__managedClassNames.add("io.debezium.platform.data.model.TransformEntity$Predicate");
        __18__managedClassNames.add("io.debezium.platform.data.model.VaultEntity");
        // Values mix String, Boolean and enum types. Properties.getProperty returns null for any
        // non-String value, so readers of keys like the cache flags or sharedCache.mode must use
        // get.
        Properties __19__properties = new Properties();
        __19__properties.put("hibernate.order_by.default_null_ordering", "none");
        __19__properties.put("jakarta.persistence.validation.mode", "CALLBACK");
        // Boolean objects, not the strings "true"/"false", so these keys hold a different value
        // type from in_clause_parameter_padding below.
        __19__properties.put("hibernate.cache.use_query_cache", true);
        __19__properties.put("jakarta.persistence.database-product-name", "PostgreSQL");
        __19__properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
        // Numeric settings such as this and default_batch_fetch_size are stored as strings, not
        // Integer.
        __19__properties.put("hibernate.query.plan_cache_max_size", "2048");
        // Stored as the enum constant itself rather than its name.
        SequenceMismatchStrategy __20__value = SequenceMismatchStrategy.valueOf("NONE");
        __19__properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", __20__value);
        __19__properties.put("hibernate.cache.use_reference_entries", true);
        __19__properties.put("hibernate.cache.use_second_level_cache", true);
        __19__properties.put("hibernate.query.in_clause_parameter_padding", "true");
        SharedCacheMode __21__value = SharedCacheMode.valueOf("ENABLE_SELECTIVE");
        __19__properties.put("jakarta.persistence.sharedCache.mode", __21__value);
        __19__properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
        __19__properties.put("hibernate.id.optimizer.pooled.preferred", "pooled-lo");
        __19__properties.put("hibernate.hbm2ddl.import_files", "");
        __19__properties.put("hibernate.default_batch_fetch_size", "16");
        __19__properties.put("hibernate.batch_fetch_style", "PADDED");
        // valueOf("JTA") must match a constant of PersistenceUnitTransactionType exactly, case
        // included, or the try above catches the exception.
        PersistenceUnitTransactionType __22__value = PersistenceUnitTransactionType.valueOf("JTA");
        // Both name arguments are "<default>", the same string later given to RecordedConfig as
        // the persistence unit name.
        QuarkusPersistenceUnitDescriptor __23__descriptor = new QuarkusPersistenceUnitDescriptor("<default>", "<default>", null, false, __22__value, null, null, __18__managedClassNames, __19__properties);
        java.util.ArrayList<HibernateOrmIntegrationStaticDescriptor> __24__integrationStaticDescriptors = new java.util.ArrayList(1);
        // One integration descriptor is registered, with an empty Optional as its second argument.
        HibernateOrmIntegrationStaticDescriptor __25__element = new HibernateOrmIntegrationStaticDescriptor("debezium-outbox", Optional.empty(), true);
        __24__integrationStaticDescriptors.add(__25__element);
        // Left empty, so RecordedConfig carries no overrides for this unit.
        HashMap<String, String> __26__configOverrides = new HashMap<>();
        // ofNullable on a non-null literal, so the name is always present.
        Optional<String> __27__persistenceUnitName = Optional.<String>ofNullable("<default>");
        Optional<String> __28__dbKind = Optional.<String>ofNullable("postgresql");
        // Raw Optional left empty, so no database version is recorded.
        Optional __29__dbVersion = Optional.empty();
        MultiTenancyStrategy __30__multiTenancyStrategy = MultiTenancyStrategy.valueOf("NONE");
        DatabaseOrmCompatibilityVersion __31__databaseOrmCompatibilityVersion = DatabaseOrmCompatibilityVersion.valueOf("LATEST");
        Optional __32__packageName = Optional.empty();
        // The argument order is name, dbKind, dbVersion, packageName, multiTenancyStrategy,
        // compatibility version, overrides. That differs from the order the locals were declared
        // in (package name comes before the strategy), so keep it when editing.
        RecordedConfig __33__recordedConfig = new RecordedConfig(__27__persistenceUnitName, __28__dbKind, __29__dbVersion, __32__packageName, __30__multiTenancyStrategy, __31__databaseOrmCompatibilityVersion, __26__configOverrides);
        // An empty list and the two false flags below mean this definition relies on the managed
        // class list alone, not XML mappings.
        List __34__persistenceXmlDescriptors = Collections.emptyList();
        boolean __35__includeAnnotatedClasses = false;
        boolean __36__sanitiseXmlMappings = false;
        // Bundles descriptor, recorded config, XML inputs, flags, JSON format mapper kind, an
        // empty Optional and the integration descriptors into the unit definition.
        QuarkusPersistenceUnitDefinition __37__element = new QuarkusPersistenceUnitDefinition(__23__descriptor, __33__recordedConfig, __34__persistenceXmlDescriptors, __35__includeAnnotatedClasses, __36__sanitiseXmlMappings, __17__defaultJsonFormatMapperKind, Optional.empty(), __24__integrationStaticDescriptors);
        __16__value.add(__37__element);
        java.util.List<QuarkusPersistenceUnitDefinition> __persistenceUnits = __16__value;

        // Declared as the Scanner interface and cast back to QuarkusScanner to load its
        // descriptors before it is handed to initMetadata.
        Scanner __38__scanner = new QuarkusScanner();
        // HashSet keeps no order. It holds six descriptors, all categorized MODEL, and the nested
        // Predicate class is not among them.
        HashSet<ClassDescriptor> __39__classDescriptors = new HashSet<>();
        QuarkusScanner.ClassDescriptorImpl __40__classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
        __40__classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        __40__classDescriptor.setName("io.debezium.platform.data.model.PipelineEntity");
        __39__classDescriptors.add(__40__classDescriptor);
        QuarkusScanner.ClassDescriptorImpl __41__classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
        __41__classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        __41__classDescriptor.setName("io.debezium.platform.data.model.VaultEntity");
        __39__classDescriptors.add(__41__classDescriptor);
        QuarkusScanner.ClassDescriptorImpl __42__classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
        __42__classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        __42__classDescriptor.setName("io.debezium.platform.data.model.SourceEntity");
        __39__classDescriptors.add(__42__classDescriptor);
        QuarkusScanner.ClassDescriptorImpl __43__classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
        __43__classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        __43__classDescriptor.setName("io.debezium.platform.data.model.DestinationEntity");
        __39__classDescriptors.add(__43__classDescriptor);
        QuarkusScanner.ClassDescriptorImpl __44__classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
        __44__classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        __44__classDescriptor.setName("io.debezium.platform.data.model.TransformEntity");
        __39__classDescriptors.add(__44__classDescriptor);
        QuarkusScanner.ClassDescriptorImpl __45__classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
        __45__classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        __45__classDescriptor.setName("com.blazebit.persistence.impl.function.entity.ValuesEntity");
        __39__classDescriptors.add(__45__classDescriptor);
        ((QuarkusScanner) __38__scanner).setClassDescriptors(__39__classDescriptors);
        ((QuarkusScanner) __38__scanner).setPackageDescriptors(new HashSet<>());
        // LinkedHashSet keeps the integrators in the order added.
        LinkedHashSet<java.lang.Class<? extends Integrator>> __46__integrators = new LinkedHashSet<>();
        // initialize=true runs the class's static initializers now, and the lookup uses the
        // thread's context class loader. If the class is absent, ClassNotFoundException reaches
        // rethrow.
        java.lang.Class __47__value = Class.forName("com.blazebit.persistence.integration.hibernate.Hibernate62Integrator", true, Thread.currentThread().getContextClassLoader());
        __46__integrators.add(__47__value);
        // Any task that reads "proxykey97" from the context depends on this task having stored the
        // initMetadata result first.
        startupContext.putValue("proxykey97", __recorder.initMetadata(__persistenceUnits, __38__scanner, __46__integrators));
        } catch (Throwable t) { throw rethrow(t); }
    }

	/**
	 * Always an empty array; deploy passes it straight to deploy_0.
	 */
	public Object[] $quarkus$createArray() {
		return new Object[] {
        };
	}

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // method never returns, and its RuntimeException return type only lets callers write throw
        // rethrow(t) so that flow analysis sees the path end.
        throw (T) t;
    }
}
