/*
 * One FlywayRecorder, bound to Config.FlywayRuntimeConfig, receives the migration list first. It
 * then produces every stored value, each tied to the datasource name "<default>", which must match
 * the Agroal entry.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;

/**
 * Registers the migration files of the "<default>" datasource and stores the Flyway container's check-active supplier
 * under "proxykey101" and its function under "proxykey103", Flyway's under "proxykey104" and "proxykey105".
 */
public class FlywayProcessor$createBeans1841262011 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.createBeans");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext, Object[] params) {
        FlywayRecorder bytecodeRecorder = new FlywayRecorder(new RuntimeValue(Config.FlywayRuntimeConfig));
        ArrayList migrationFiles = new ArrayList(1);
        // A single classpath path; the list is sized for exactly this entry.
        migrationFiles.add("db/migration/V1.0__schema.sql");
        bytecodeRecorder.setApplicationMigrationFiles(migrationFiles);
        startupContext.putValue("proxykey101", bytecodeRecorder.flywayCheckActiveSupplier("<default>"));
        startupContext.putValue("proxykey103", bytecodeRecorder.flywayContainerFunction("<default>", true, false));
        // The same check as proxykey101 stored under a second key, one for each of the two beans.
        startupContext.putValue("proxykey104", bytecodeRecorder.flywayCheckActiveSupplier("<default>"));
        startupContext.putValue("proxykey105", bytecodeRecorder.flywayFunction("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
