/*
 * Runtime startup step that builds a shutdown recorder from the shutdown config and gives it a
 * one-element listener list taken from the startup context; deploy names the step, then calls
 * deploy_0 with an empty parameter array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;

/**
 * Hands the shutdown listeners, the logging one stored under "proxykey87", to the runtime's shutdown.
 */
public class ShutdownListenerBuildStep$setupShutdown1299413547 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext, Object[] params) {
        // Config.ShutdownConfig stays null until Config.readConfig has run, which
        // ApplicationImpl's static block does before any step.
        ShutdownRecorder bytecodeRecorder = new ShutdownRecorder(Config.ShutdownConfig);
        ArrayList listeners = new ArrayList(1);
        // The value must already be in the shared startup context, so the step that stores it has
        // to run earlier in the same context.
        listeners.add(startupContext.getValue("proxykey87"));
        bytecodeRecorder.setListeners(listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
