/*
 * Startup task that collects the names of deprecated runtime configuration properties and hands
 * them to DeprecatedRuntimePropertiesRecorder.reportDeprecatedProperties. It stores nothing in the
 * StartupContext, so no other task depends on it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder;

import java.util.LinkedHashSet;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext,
            Object[] params) {
        DeprecatedRuntimePropertiesRecorder bytecodeRecorder = new DeprecatedRuntimePropertiesRecorder();
        // LinkedHashSet drops duplicates and iterates in insertion order. A name added twice is
        // passed once, and the seven names below reach the recorder in the order listed.
        LinkedHashSet deprecatedProperties = new LinkedHashSet();
        deprecatedProperties.add("quarkus.management.ssl.certificate.key-store-key-password");
        deprecatedProperties.add("quarkus.http.ssl.certificate.key-store-key-password");
        deprecatedProperties.add("quarkus.http.ssl.certificate.key-store-key-alias");
        deprecatedProperties.add("quarkus.management.ssl.certificate.key-store-key-alias");
        deprecatedProperties.add("quarkus.http.auth.form.redirect-after-login");
        deprecatedProperties.add("quarkus.management.ssl.certificate.key-store-key-password-key");
        deprecatedProperties.add("quarkus.http.ssl.certificate.key-store-key-password-key");
        // The set is the recorder's only input. An empty set would still be passed, just with no
        // names to report.
        bytecodeRecorder.reportDeprecatedProperties(deprecatedProperties);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
