/*
 * Reads the typed "quarkus.rest" configuration mapping from the current MicroProfile Config, then
 * combines it with the deployment stored under "proxykey293" through the recorder's
 * runtimeConfiguration. The result is stored under "proxykey300", which the configureHandlers task
 * reads back, so this task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1462480334
        implements StartupTask {

    public ResteasyReactiveProcessor$runtimeConfiguration1462480334 () {
        
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        Object[] params = $quarkus$createArray();
        this.deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        HttpConfiguration configuration = io.quarkus.runtime.generated.Config.HttpConfiguration;
    
        ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(
        configuration);
    
        // The cast throws ClassCastException if the active Config is not a SmallRyeConfig.
        // getConfigMapping binds the properties under the "quarkus.rest" prefix to the
        // ResteasyReactiveServerRuntimeConfig interface.
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig)ConfigProvider.getConfig();
        ResteasyReactiveServerRuntimeConfig resteasyReactiveServerRuntimeConfig = smallRyeConfig.getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
        Object deployment = context.getValue("proxykey293");
    
        Object runtimeConfiguration = recorder.runtimeConfiguration((RuntimeValue) deployment, resteasyReactiveServerRuntimeConfig);
        // Reusing this key elsewhere would replace the value that configureHandlers puts into its
        // map.
        context.putValue("proxykey300", runtimeConfiguration);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
