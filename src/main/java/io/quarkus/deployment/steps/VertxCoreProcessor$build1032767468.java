/*
 * Runtime step that configures Vert.x from the quarkus.vertx mapping and the thread pool config,
 * reusing the worker executor an earlier step stored under proxykey40. It stores the result of
 * configureVertx and the two event loop suppliers in the startup context, so the executor step has
 * to run first, as ApplicationImpl orders them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Configures Vert.x on the worker pool under "proxykey40" and stores its supplier under "proxykey44", the main and
 * boss event loop groups under "proxykey45" and "proxykey46".
 */
public class VertxCoreProcessor$build1032767468 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext, Object[] params) {
        VertxCoreRecorder bytecodeRecorder = new VertxCoreRecorder();
        // The cast and the mapping lookup rely on the SmallRyeConfig that Config.readConfig builds
        // with VertxConfiguration registered, and on that config being the current one.
        VertxConfiguration vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        // A new empty ArrayList is passed as the fifth argument. The stored value is read back by
        // the HTTP step as a Supplier of Vertx.
        startupContext.putValue("proxykey44", bytecodeRecorder.configureVertx(vertxConfig, Config.ThreadPoolConfig,
                LaunchMode.NORMAL, (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                new ArrayList(), (ExecutorService) startupContext.getValue("proxykey40")));
        // Both suppliers come from the recorder that has just configured Vert.x.
        startupContext.putValue("proxykey45", bytecodeRecorder.mainSupplier());
        startupContext.putValue("proxykey46", bytecodeRecorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
