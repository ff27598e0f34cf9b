/*
 * Static-init step that uses the standard ServiceLoader to collect every ThreadContextProvider and
 * every ContextManagerExtension registered on the class path, and passes both lists to the context
 * propagation recorder's static setup. It stores nothing in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.ServiceLoader;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

/**
 * Static-init counterpart of build: prepares the context manager with the thread context providers and extensions found
 * on the class path; build finishes it with the executor.
 */
public class SmallRyeContextPropagationProcessor$buildStatic1394723845 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext, Object[] params) {
        ArrayList providers = new ArrayList();
        // ServiceLoader.load uses the thread's context class loader. Iterating creates one
        // instance of each registered provider; if none are registered, the list stays empty.
        ServiceLoader.load(ThreadContextProvider.class).forEach(providers::add);
        ArrayList extensions = new ArrayList();
        ServiceLoader.load(ContextManagerExtension.class).forEach(extensions::add);
        // Each list keeps the order in which the service loader found the entries.
        new SmallRyeContextPropagationRecorder().configureStaticInit(providers, extensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
