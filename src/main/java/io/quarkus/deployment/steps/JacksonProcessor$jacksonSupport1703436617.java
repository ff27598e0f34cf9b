/*
 * Creates a JacksonSupportRecorder and stores its supplier in the startup context, where the
 * JacksonSupport bean's provider is read by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

/**
 * Stores the Jackson support supplier under "proxykey79"; no property naming strategy is configured.
 */
public class JacksonProcessor$jacksonSupport1703436617 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext, Object[] params) {
        // Only the supplier outlives this step; the recorder instance is dropped.
        startupContext.putValue("proxykey79", new JacksonSupportRecorder().supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
