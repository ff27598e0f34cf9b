/*
 * Works in two phases to hand ArcRecorder the runtime synthetic beans. First, eighteen stored
 * values are each wrapped with createFunction and stored under new keys: "proxykey151" to
 * "proxykey164" and "proxykey169" to "proxykey172". Second, twenty-four bean functions are read
 * back into a map keyed by bean identifier strings. Some come from the keys just written and
 * others from earlier keys. A separate map of three check-active suppliers is built, and both maps
 * go to initRuntimeSupplierBeans. Each wrap has to happen before the map entry that reads its key;
 * otherwise that entry would not get the wrapped function.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615
        implements StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615 () {
        
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] params = $quarkus$createArray();
        this.deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // ArcRecorder is built with no arguments, unlike the REST runtime recorder.
        ArcRecorder recorder = new ArcRecorder();
    
        // The raw command-line arguments sit under a descriptive key, not a numbered one, and are
        // cast to Supplier for wrapping.
        Object commandLineArgsValue = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        Object commandLineArgsFunction = recorder.createFunction((Supplier) commandLineArgsValue);
        context.putValue("proxykey151", commandLineArgsFunction);
    
        // Each cast picks a createFunction overload: Supplier for most values, RuntimeValue for
        // some, Object for one. A stored value of another type fails the cast with
        // ClassCastException.
        Object executorServiceValue = context.getValue("proxykey18");
    
        Object executorServiceFunction = recorder.createFunction((Supplier) executorServiceValue);
        context.putValue("proxykey152", executorServiceFunction);
    
        // The context propagation step casts "proxykey40" to ExecutorService, so the Object cast
        // here selects the overload that takes a plain instance, not a Supplier or RuntimeValue.
        Object scheduledExecutorValue = context.getValue("proxykey40");
    
        Object scheduledExecutorFunction = recorder.createFunction((Object) scheduledExecutorValue);
        context.putValue("proxykey153", scheduledExecutorFunction);
    
        Object vertxValue = context.getValue("proxykey44");
    
        Object vertxFunction = recorder.createFunction((Supplier) vertxValue);
        context.putValue("proxykey154", vertxFunction);
    
        // "proxykey50" is the managed executor stored by the context propagation build task, so
        // that task must run first.
        Object managedExecutorValue = context.getValue("proxykey50");
    
        Object managedExecutorFunction = recorder.createFunction((Supplier) managedExecutorValue);
        context.putValue("proxykey155", managedExecutorFunction);
    
        Object dataSourceSupportValue = context.getValue("proxykey54");
    
        // This value is cast to RuntimeValue rather than Supplier, as are the two router values
        // further down.
        Object dataSourceSupportFunction = recorder.createFunction((RuntimeValue) dataSourceSupportValue);
        context.putValue("proxykey156", dataSourceSupportFunction);
    
        Object bossEventLoopGroupValue = context.getValue("proxykey46");
    
        // The boss and main EventLoopGroup values are wrapped separately, under "proxykey157" and
        // "proxykey158".
        Object bossEventLoopGroupFunction = recorder.createFunction((Supplier) bossEventLoopGroupValue);
        context.putValue("proxykey157", bossEventLoopGroupFunction);
    
        Object mainEventLoopGroupValue = context.getValue("proxykey45");
    
        Object mainEventLoopGroupFunction = recorder.createFunction((Supplier) mainEventLoopGroupValue);
        context.putValue("proxykey158", mainEventLoopGroupFunction);
    
        Object jpaConfigValue = context.getValue("proxykey58");
    
        Object jpaConfigFunction = recorder.createFunction((Supplier) jpaConfigValue);
        context.putValue("proxykey159", jpaConfigFunction);
    
        Object agroalDataSourceSupportValue = context.getValue("proxykey62");
    
        Object agroalDataSourceSupportFunction = recorder.createFunction((Supplier) agroalDataSourceSupportValue);
        context.putValue("proxykey160", agroalDataSourceSupportFunction);
    
        Object routerValue = context.getValue("proxykey66");
    
        Object routerFunction = recorder.createFunction((RuntimeValue) routerValue);
        context.putValue("proxykey161", routerFunction);
    
        Object mutinyRouterValue = context.getValue("proxykey67");
    
        Object mutinyRouterFunction = recorder.createFunction((RuntimeValue) mutinyRouterValue);
        context.putValue("proxykey162", mutinyRouterFunction);
    
        Object criteriaBuilderFactoryValue = context.getValue("proxykey93");
    
        Object criteriaBuilderFactoryFunction = recorder.createFunction((Supplier) criteriaBuilderFactoryValue);
        context.putValue("proxykey163", criteriaBuilderFactoryFunction);
    
        Object entityViewManagerValue = context.getValue("proxykey94");
    
        Object entityViewManagerFunction = recorder.createFunction((Supplier) entityViewManagerValue);
        context.putValue("proxykey164", entityViewManagerFunction);
    
        Object oasFilterValue = context.getValue("proxykey108");
    
        Object oasFilterFunction = recorder.createFunction((Supplier) oasFilterValue);
        context.putValue("proxykey169", oasFilterFunction);
    
        Object tlsRegistryValue = context.getValue("proxykey144");
    
        Object tlsRegistryFunction = recorder.createFunction((Supplier) tlsRegistryValue);
        context.putValue("proxykey170", tlsRegistryFunction);
    
        Object webSocketConnectionValue = context.getValue("proxykey147");
    
        Object webSocketConnectionFunction = recorder.createFunction((Supplier) webSocketConnectionValue);
        context.putValue("proxykey171", webSocketConnectionFunction);
    
        Object clientEndpointsContextValue = context.getValue("proxykey149");
    
        Object clientEndpointsContextFunction = recorder.createFunction((Supplier) clientEndpointsContextValue);
        context.putValue("proxykey172", clientEndpointsContextFunction);
    
        // The map's keys are bean identifier strings. All twenty-four are distinct, so no put
        // replaces an earlier one; a repeated identifier would silently keep only the last
        // function.
        HashMap beanFunctions = new HashMap<>();
        // Session, Flyway, FlywayContainer, StatelessSession, AgroalDataSource and SessionFactory
        // come directly from earlier keys without being wrapped here, so they must already be
        // usable as stored.
        Object session = context.getValue("proxykey98");
    
        beanFunctions.put("org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5", session);
    
        // "proxykey157" holds the wrapped boss group written above. The two EventLoopGroup entries
        // differ only by their hex suffix, which is what keeps them apart in the map.
        Object bossEventLoopGroup = context.getValue("proxykey157");
    
        beanFunctions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bossEventLoopGroup);
    
        Object flyway = context.getValue("proxykey105");
    
        beanFunctions.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", flyway);
    
        Object tlsRegistry = context.getValue("proxykey170");
    
        beanFunctions.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", tlsRegistry);
    
        // The command-line arguments function is registered under a java.lang.Object identifier.
        Object commandLineArgs = context.getValue("proxykey151");
    
        beanFunctions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgs);
    
        Object router = context.getValue("proxykey161");
    
        beanFunctions.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", router);
    
        Object flywayContainer = context.getValue("proxykey103");
    
        beanFunctions.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", flywayContainer);
    
        Object jpaConfig = context.getValue("proxykey159");
    
        beanFunctions.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", jpaConfig);
    
        Object statelessSession = context.getValue("proxykey99");
    
        beanFunctions.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", statelessSession);
    
        Object executorService = context.getValue("proxykey152");
    
        beanFunctions.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorService);
    
        Object entityViewManager = context.getValue("proxykey164");
    
        beanFunctions.put("com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af", entityViewManager);
    
        // "proxykey85" is read directly here, while "proxykey83", the key the check-active
        // supplier for the same identifier uses, is a different value.
        Object dataSource = context.getValue("proxykey85");
    
        beanFunctions.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", dataSource);
    
        Object oasFilter = context.getValue("proxykey169");
    
        beanFunctions.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", oasFilter);
    
        Object criteriaBuilderFactory = context.getValue("proxykey163");
    
        beanFunctions.put("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6", criteriaBuilderFactory);
    
        Object sessionFactory = context.getValue("proxykey91");
    
        beanFunctions.put("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e", sessionFactory);
    
        Object managedExecutor = context.getValue("proxykey155");
    
        beanFunctions.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutor);
    
        Object agroalDataSourceSupport = context.getValue("proxykey160");
    
        beanFunctions.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", agroalDataSourceSupport);
    
        Object mainEventLoopGroup = context.getValue("proxykey158");
    
        beanFunctions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", mainEventLoopGroup);
    
        Object scheduledExecutorService = context.getValue("proxykey153");
    
        beanFunctions.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutorService);
    
        Object webSocketConnection = context.getValue("proxykey171");
    
        beanFunctions.put("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459", webSocketConnection);
    
        Object dataSourceSupport = context.getValue("proxykey156");
    
        beanFunctions.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", dataSourceSupport);
    
        Object mutinyRouter = context.getValue("proxykey162");
    
        beanFunctions.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouter);
    
        Object clientEndpointsContext = context.getValue("proxykey172");
    
        beanFunctions.put("io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1", clientEndpointsContext);
    
        // Vertx is the last function entry. Insertion order does not matter to a HashMap, so
        // entries can be reordered freely once their source keys are set.
        Object vertx = context.getValue("proxykey154");
    
        beanFunctions.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertx);
    
        // Only Flyway, FlywayContainer and AgroalDataSource get a check-active supplier. Each uses the
        // same identifier as its function entry.
        HashMap checkActiveSuppliers = new HashMap<>();
        // The check-active supplier for this bean comes from "proxykey104", while its function comes
        // from "proxykey105".
        Object flywayCheckActive = context.getValue("proxykey104");
    
        checkActiveSuppliers.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", flywayCheckActive);
    
        Object flywayContainerCheckActive = context.getValue("proxykey101");
    
        checkActiveSuppliers.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", flywayContainerCheckActive);
    
        Object dataSourceCheckActive = context.getValue("proxykey83");
    
        checkActiveSuppliers.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", dataSourceCheckActive);
    
        // Both maps go to the recorder together: the function map with twenty-four entries and the
        // check-active map with three.
        recorder.initRuntimeSupplierBeans(beanFunctions, checkActiveSuppliers);
    }

    /**
     * Returns a new zero-length array on each call, which deploy passes to deploy_0 as params.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
