/*
 * Assembles the bean list the container starts with. Function beans built with a null function get
 * their instance, on first creation, from the function stored in
 * ArcRecorder.syntheticBeanProviders under their identifier. Function beans built with a lambda
 * construct framework producers directly from configuration. Each function bean lists its
 * injections as type/qualifier pairs, and FunctionBean resolves these before the function runs.
 * Framework serialisers and the service classes are then added as class beans, the service classes
 * loaded by name. The list is returned together with the names of the annotation types accepted as
 * qualifiers.
 */
package io.quarkus.arc.setup;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalOpenTelemetryWrapper;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.flyway.runtime.FlywayContainer;
import io.quarkus.flyway.runtime.FlywayContainerProducer;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider;
import io.quarkus.jackson.runtime.ConfigurationCustomizer;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.jackson.runtime.ObjectMapperProducer;
import io.quarkus.jackson.runtime.VertxHybridPoolObjectMapperCustomizer;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers;
import io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.literal.NamedLiteral;
import jakarta.inject.Named;
import jakarta.inject.Singleton;
import jakarta.persistence.EntityManagerFactory;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.TransactionSynchronizationRegistry;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.sql.DataSource;

import org.eclipse.microprofile.config.ConfigProvider;
import org.flywaydb.core.Flyway;
import org.hibernate.SessionFactory;

/**
 * The beans of the application, in the form the container's build step generates: the synthetic beans whose creation
 * functions the startup steps register, the framework's producers that those functions inject, the body readers and
 * writers that need injection, and the service's own classes.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Fully qualified names, resolved with Class.forName in getComponents; each becomes an
     * ApplicationScoped class bean.
     */
    private static final String[] APPLICATION_BEANS = {
            "io.debezium.platform.domain.PipelineService", "io.debezium.platform.domain.SourceService",
            "io.debezium.platform.domain.DestinationService", "io.debezium.platform.domain.TransformService",
            "io.debezium.platform.domain.VaultService", "io.debezium.platform.api.PipelineResource",
            "io.debezium.platform.api.SourceResource", "io.debezium.platform.api.DestinationResource",
            "io.debezium.platform.api.TransformResource", "io.debezium.platform.api.VaultResource" };

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Holds every bean in the order added: function beans first, then the request proxy bean,
        // the serialisers and the service classes.
        List<InjectableBean<?>> beans = new ArrayList<>();
        // With a null function and no injections, the instance comes entirely from the provider
        // stored under this identifier, so the string must equal that key exactly.
        beans.add(bean("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f",
                Singleton.class, null, null, types(JPAConfig.class)));
        // The pair (JPAConfig.class, null) asks for JPAConfig with @Default, which the bean above
        // supplies. With Object added, the type set lets the factory be injected as SessionFactory
        // or as EntityManagerFactory.
        beans.add(bean("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e", Singleton.class, null,
                null, types(SessionFactory.class, EntityManagerFactory.class), JPAConfig.class, null));
        beans.add(bean("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6",
                Singleton.class, null, null, types(CriteriaBuilderFactory.class)));
        beans.add(bean("com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af",
                Singleton.class, null, null, types(EntityViewManager.class)));
        // Injects DataSources, the hand-built bean further down, which in turn injects
        // AgroalDataSourceSupport, so creating the datasource resolves that chain first.
        beans.add(bean("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", Singleton.class,
                null, null, types(AgroalDataSource.class, DataSource.class), DataSources.class, null));
        beans.add(bean("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
                Singleton.class, null, null, types(AgroalDataSourceSupport.class)));
        // Two pairs are resolved in the order given. The DataSource is satisfied by the
        // AgroalDataSource bean, whose types include DataSource, and the second is the
        // FlywayContainerProducer bean.
        beans.add(bean("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3",
                Singleton.class, null, null, types(FlywayContainer.class), DataSource.class, null,
                FlywayContainerProducer.class, null));
        // Creating Flyway resolves FlywayContainer, which resolves DataSource, which resolves
        // DataSources and then AgroalDataSourceSupport, so the first Flyway injection builds that
        // whole chain.
        beans.add(bean("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", Singleton.class, null,
                null, types(Flyway.class), FlywayContainer.class, null));
        beans.add(bean("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                Singleton.class, null, null, types(JacksonSupport.class)));

        // The four config mappings come from the SmallRye config and the JTA pieces from a new
        // NarayanaJtaProducers. The support object comes from the declared injection, which is why
        // AgroalDataSourceSupport is listed after the type set. The last two arguments are CDI
        // Instance handles, resolved only when used, and Any.Literal selects pool interceptors
        // whatever their qualifier.
        beans.add(bean("DataSources", Singleton.class, null, c -> {
            SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
            NarayanaJtaProducers jta = new NarayanaJtaProducers();
            return new DataSources(config.getConfigMapping(DataSourcesBuildTimeConfig.class),
                    config.getConfigMapping(DataSourcesRuntimeConfig.class),
                    config.getConfigMapping(DataSourcesJdbcBuildTimeConfig.class),
                    config.getConfigMapping(DataSourcesJdbcRuntimeConfig.class),
                    Config.TransactionManagerConfiguration, jta.transactionManager(), jta.xaResourceRecoveryRegistry(),
                    jta.transactionSynchronizationRegistry(), c.getInjectedReference(AgroalDataSourceSupport.class),
                    Arc.container().select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE),
                    Arc.container().select(AgroalOpenTelemetryWrapper.class));
        }, types(DataSources.class), AgroalDataSourceSupport.class, null));
        // Singleton scope means this lambda runs once per container, constructing a
        // NarayanaJtaProducers just to obtain the transaction manager.
        beans.add(bean("TransactionManager", Singleton.class, null, c -> new NarayanaJtaProducers().transactionManager(),
                types(TransactionManager.class)));
        beans.add(bean("TransactionSynchronizationRegistry", Singleton.class, null,
                c -> new NarayanaJtaProducers().transactionSynchronizationRegistry(),
                types(TransactionSynchronizationRegistry.class)));
        // Built from Config's Flyway runtime and build-time objects and an empty list. The
        // FlywayContainer bean above injects it.
        beans.add(bean("FlywayContainerProducer", Singleton.class, null,
                c -> new FlywayContainerProducer(Config.FlywayRuntimeConfig, Config.FlywayBuildTimeConfig, List.of()),
                types(FlywayContainerProducer.class)));
        // ConfigurationCustomizer is instantiated through a ClassBean with a null creational
        // context, outside any container scope. The Vert.x customizer is constructed directly, and
        // JacksonSupport comes from the declared injection.
        beans.add(bean("ObjectMapper", Singleton.class, null, c -> new ObjectMapperProducer().objectMapper(
                List.of(new ClassBean<>(ConfigurationCustomizer.class, Singleton.class).create(null),
                        new VertxHybridPoolObjectMapperCustomizer()),
                Config.JacksonBuildTimeConfig, c.getInjectedReference(JacksonSupport.class)),
                types(ObjectMapper.class), JacksonSupport.class, null));
        beans.add(bean("JacksonBuildTimeConfig", Singleton.class, null, c -> Config.JacksonBuildTimeConfig,
                types(JacksonBuildTimeConfig.class)));
        // With a Named qualifier the bean's qualifiers are that name and @Any, not @Default. A
        // plain @Inject ValidatorFactory therefore does not match it, and getName returns
        // "quarkus-hibernate-validator-factory".
        beans.add(bean("ValidatorFactory", Singleton.class, NamedLiteral.of("quarkus-hibernate-validator-factory"),
                c -> new ValidatorProvider().factory(), types(ValidatorFactory.class)));
        beans.add(bean("Validator", Singleton.class, null, c -> new ValidatorProvider().validator(),
                types(Validator.class)));
        beans.add(new CurrentVertxRequest_ClientProxy.Bean());

        // Each listed reader or writer class is registered as a Singleton class bean.
        for (Class<?> reader : List.of(EntityViewMessageBodyReader.class, BasicServerJacksonMessageBodyWriter.class,
                ServerJacksonMessageBodyReader.class, ClientJacksonMessageBodyWriter.class)) {
            beans.add(new ClassBean<>(reader, Singleton.class));
        }
        for (String name : APPLICATION_BEANS) {
            try {
                // A name that does not resolve aborts getComponents with an IllegalStateException
                // wrapping the ClassNotFoundException; the bean is never simply left out.
                beans.add(new ClassBean<>(Class.forName(name), ApplicationScoped.class));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Qualifier annotation names kept as strings in a HashSet, which drops duplicates. Only
        // the first three come from imported classes.
        Set<String> qualifiers = new HashSet<>(Arrays.asList(Default.class.getName(), Any.class.getName(),
                Named.class.getName(), "io.quarkus.arc.All", "jakarta.enterprise.context.Initialized",
                "jakarta.enterprise.context.BeforeDestroyed", "jakarta.enterprise.context.Destroyed",
                "io.quarkus.agroal.DataSource", "io.quarkus.agroal.runtime.JdbcDriver",
                "io.quarkus.flyway.FlywayDataSource", "io.quarkus.hibernate.orm.PersistenceUnit",
                "io.quarkus.hibernate.orm.PersistenceUnitExtension", "io.quarkus.hibernate.orm.JsonFormat",
                "io.quarkus.hibernate.orm.XmlFormat",
                "com.blazebit.persistence.integration.quarkus.runtime.BlazePersistenceInstance"));
        // Only the bean list and the qualifier names carry content; every other argument is empty,
        // and List::of yields an empty list on each call.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers,
                Map.of());
    }

    /**
     * Passes the arguments to a raw FunctionBean so that one Function returning Object can serve
     * any bean type. Injections must come in type/qualifier pairs, because create reads them two
     * at a time.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static InjectableBean<?> bean(String identifier, Class<? extends Annotation> scope, Annotation qualifier,
            Function<SyntheticCreationalContext<Object>, Object> function, Set<Type> types,
            Object... injections) {
        return new FunctionBean(identifier, scope, qualifier, function, types, injections);
    }

    /**
     * Adds Object.class, since every bean's type set includes Object; types(JPAConfig.class)
     * yields {JPAConfig, Object}.
     */
    private static Set<Type> types(Type... types) {
        Set<Type> set = new HashSet<>(Arrays.asList(types));
        set.add(Object.class);
        return set;
    }
}
