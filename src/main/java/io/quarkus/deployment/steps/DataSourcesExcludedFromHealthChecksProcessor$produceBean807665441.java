/*
 * Startup task that looks up the build-time and runtime datasource config mappings, both under the
 * quarkus.datasource prefix. It passes them to DataSourceRecorder.createDataSourceSupport and
 * stores the result under proxykey54.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourceRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean807665441 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext,
            Object[] params) {
        DataSourceRecorder bytecodeRecorder = new DataSourceRecorder();
        // The cast is needed because getConfigMapping belongs to SmallRyeConfig, not to the
        // MicroProfile Config interface. Under any other Config implementation the cast throws
        // ClassCastException.
        DataSourcesBuildTimeConfig buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        DataSourcesRuntimeConfig runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                DataSourcesRuntimeConfig.class, "quarkus.datasource");
        // The build-time mapping must be the first argument and the runtime mapping the second,
        // matching the recorder's parameter order.
        startupContext.putValue("proxykey54",
                bytecodeRecorder.createDataSourceSupport(buildTimeConfig, runtimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
