/*
 * Startup task that builds the ArC bean container. It reads the shutdown context and a runtime
 * value from the shared StartupContext, passes both to ArcRecorder.initContainer, and stores the
 * container under proxykey178, which the notifyBeanContainerListeners task later reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext,
            Object[] params) {
        ArcRecorder bytecodeRecorder = new ArcRecorder();
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The key is an opaque string. It must match the key under which an earlier task stored
        // the value, so this task has to run after that one.
        Object runtimeValue = startupContext.getValue("proxykey56");
        try {
            // The false flag goes unchanged to initContainer. Any Throwable it raises, checked or
            // not, leaves through rethrow without being wrapped.
            startupContext.putValue("proxykey178", bytecodeRecorder.initContainer((ShutdownContext) shutdownContext,
                    ((RuntimeValue) runtimeValue), false));
        } catch (Throwable t) { throw rethrow(t); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The cast to the type variable T is unchecked, so the original Throwable propagates as is.
     * The RuntimeException return type only lets callers write throw rethrow(t); no value is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
