/*
 * Configures context propagation with the ExecutorService stored under "proxykey40" and the shared
 * ShutdownContext. It then builds a managed executor from the same executor and stores it under
 * "proxykey50". The SyntheticBeansProcessor initRuntime task reads "proxykey50" and wraps it as a
 * bean function, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707
        implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1909893707 () {
        
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] params = $quarkus$createArray();
        this.deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
    
        Object executor = context.getValue("proxykey40");
    
        // The ShutdownContext is stored under its class name, not under a numbered proxy key.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
    
        // configureRuntime is called before initializeManagedExecutor, so the runtime is
        // configured before the managed executor is built.
        recorder.configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
    
        Object managedExecutorSource = context.getValue("proxykey40");
    
        Object managedExecutor = recorder.initializeManagedExecutor((ExecutorService) managedExecutorSource);
        context.putValue("proxykey50", managedExecutor);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
