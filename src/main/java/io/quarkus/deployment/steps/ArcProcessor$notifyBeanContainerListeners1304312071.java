/*
 * Startup task that passes the container stored under proxykey178 by the initializeContainer task
 * to ArcRecorder.initBeanContainer, along with two listener objects read from the StartupContext,
 * and stores the result under proxykey180. It must run after the tasks that put proxykey178,
 * proxykey97 and proxykey138.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext,
            Object[] params) {
        ArcRecorder bytecodeRecorder = new ArcRecorder();
        // A capacity of 2 matches the two listeners added. They are passed in insertion order, and
        // ArrayList accepts a null value read from the context without complaint.
        ArrayList listeners = new ArrayList(2);
        Object listener = startupContext.getValue("proxykey97");
        listeners.add(listener);
        Object listener1 = startupContext.getValue("proxykey138");
        listeners.add(listener1);
        try {
            startupContext.putValue("proxykey180",
                    bytecodeRecorder.initBeanContainer((ArcContainer) startupContext.getValue("proxykey178"), listeners));
        } catch (Throwable t) { throw rethrow(t); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * Throws the caught Throwable unchanged through an unchecked cast, the same way as in the
     * initializeContainer task.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
