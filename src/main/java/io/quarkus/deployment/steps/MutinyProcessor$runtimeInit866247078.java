/*
 * Configures the Mutiny infrastructure from three values that earlier tasks stored in the startup
 * context: a scheduled executor, the shutdown context and a context handler. Each value is fetched
 * by key and cast, so every key must already be filled when this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask
{
    
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        MutinyInfrastructure recorder = new MutinyInfrastructure();
        // The executor and the context handler are read by numbered keys, and the shutdown context
        // by its class name; all three are passed on in that order.
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService)startupContext.getValue("proxykey40");
        ShutdownContext shutdownContext = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        ContextHandler contextHandler = (ContextHandler)startupContext.getValue("proxykey23");
        recorder.configureMutinyInfrastructure(scheduledExecutor, shutdownContext, contextHandler);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
