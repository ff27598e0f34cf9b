/*
 * Builds an AgroalRecorder from the "quarkus.datasource" runtime mappings. It then stores three
 * values for one datasource in the startup context, where later steps read them by key. The
 * support object describes a single entry named "<default>", of kind "postgresql" with driver
 * class org.postgresql.Driver.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Describes the "<default>" PostgreSQL datasource and stores its support supplier under "proxykey62", its check-active
 * supplier under "proxykey83" and its creation function under "proxykey85".
 */
public class AgroalProcessor$generateDataSourceBeans1656285101 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext, Object[] params) {
        // Both mappings share the "quarkus.datasource" prefix; the recorder receives them wrapped
        // in RuntimeValue.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        DataSourcesRuntimeConfig runtimeConfig = config.getConfigMapping(DataSourcesRuntimeConfig.class,
                "quarkus.datasource");
        DataSourcesJdbcRuntimeConfig jdbcRuntimeConfig = config.getConfigMapping(DataSourcesJdbcRuntimeConfig.class,
                "quarkus.datasource");
        AgroalRecorder bytecodeRecorder = new AgroalRecorder(new RuntimeValue(runtimeConfig),
                new RuntimeValue(jdbcRuntimeConfig));
        HashMap entries = new HashMap();
        entries.put("<default>", new AgroalDataSourceSupport.Entry("<default>", "postgresql", Optional.empty(),
                "org.postgresql.Driver", true));
        // Each stored value is a supplier or function; nothing here opens a connection.
        startupContext.putValue("proxykey62",
                bytecodeRecorder.dataSourceSupportSupplier(new AgroalDataSourceSupport(false, false, entries)));
        startupContext.putValue("proxykey83", bytecodeRecorder.agroalDataSourceCheckActiveSupplier("<default>"));
        // The creation function gets the runtime config directly as well as through the recorder's
        // constructor.
        startupContext.putValue("proxykey85", bytecodeRecorder.agroalDataSourceSupplier("<default>", runtimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
