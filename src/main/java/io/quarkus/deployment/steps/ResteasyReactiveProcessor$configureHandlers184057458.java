/*
 * Builds a map whose one key is the RuntimeConfiguration class, loaded by name through the current
 * thread's context class loader, and whose value is the object stored under "proxykey300". It
 * passes that map, with the deployment stored under "proxykey293", to the recorder's
 * configureHandlers. deploy records the build step name on the context before it delegates to
 * deploy_0. The runtimeConfiguration task is the one that puts "proxykey300", so it has to run
 * before this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.HashMap;

public class ResteasyReactiveProcessor$configureHandlers184057458
        implements StartupTask {

    public ResteasyReactiveProcessor$configureHandlers184057458 () {
        
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        Object[] params = $quarkus$createArray();
        this.deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        HttpConfiguration configuration = io.quarkus.runtime.generated.Config.HttpConfiguration;
    
        // The recorder takes the HTTP configuration from a static field of the Config holder, not
        // from the startup context.
        ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(
        configuration);
    
        HashMap map = new HashMap<>();
        Class configClass = null;
        // Passing true for initialize runs the class's static initializers on load. Any failure,
        // such as ClassNotFoundException or a linkage Error, goes through rethrow and leaves
        // deploy_0 as the same throwable, not wrapped.
        try {
            configClass = Class.forName(
            "org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true, Thread.currentThread().getContextClassLoader());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        Object runtimeConfiguration = context.getValue("proxykey300");
        // The key is the loaded Class object itself, not its name string.
        map.put(configClass, runtimeConfiguration);
        Object deployment = context.getValue("proxykey293");
        recorder.configureHandlers((RuntimeValue) deployment, map);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
