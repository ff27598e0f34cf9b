/*
 * Static-init step that wraps a new VertxCurrentContextFactory in a RuntimeValue and stores it in
 * the startup context; ApplicationImpl runs it just before the container initialization step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxCurrentContextFactory;

/**
 * Stores the Vert.x current-context factory under "proxykey56"; the container reads it when it is built.
 */
public class VertxCoreProcessor$currentContextFactory1524178344 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.currentContextFactory");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext, Object[] params) {
        // Readers of this key get the RuntimeValue holder and must unwrap it to reach the factory.
        startupContext.putValue("proxykey56", new RuntimeValue(new VertxCurrentContextFactory()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
