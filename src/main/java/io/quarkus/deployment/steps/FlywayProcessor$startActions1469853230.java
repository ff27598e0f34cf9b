/*
 * Runs, at startup, the start actions of the "<default>" datasource through a FlywayRecorder bound
 * to Config.FlywayRuntimeConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Runs the start actions of the "<default>" datasource's Flyway (the migration), before the persistence units start.
 */
public class FlywayProcessor$startActions1469853230 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.startActions");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext, Object[] params) {
        // The name must match the one the Flyway beans were created with; the recorder is
        // discarded afterwards.
        new FlywayRecorder(new RuntimeValue(Config.FlywayRuntimeConfig)).doStartActions("<default>");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
