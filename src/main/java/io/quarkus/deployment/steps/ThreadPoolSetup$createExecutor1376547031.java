/*
 * Runtime step that creates the shared worker executor and publishes it for later steps. It first
 * builds and stores a context handler, then gives the shutdown context, a thread factory and that
 * handler to the executor recorder, which returns a scheduled executor. The same executor is
 * stored twice, once directly and once wrapped as a supplier, and is also handed to the container
 * recorder. Last, the blocking-operation recorder gets the detector from the same Vert.x recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import org.jboss.threads.ContextHandler;

/**
 * Creates the worker pool. The executor goes under "proxykey40" and, as a supplier, under "proxykey18"; the context
 * handler under "proxykey23". The container and the blocking-operation control use the same pool.
 */
public class ThreadPoolSetup$createExecutor1376547031 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext, Object[] params) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // The handler is created first because setupRunTime takes it as its last argument; storing
        // it lets other steps use this same instance.
        ContextHandler contextHandler = vertxCoreRecorder.executionContextHandler(true);
        startupContext.putValue("proxykey23", contextHandler);
        // The shutdown context is read under the ShutdownContext class name. LaunchMode.NORMAL is
        // passed both here and to the thread factory.
        ScheduledExecutorService executor = new ExecutorRecorder(Config.ThreadPoolConfig).setupRunTime(
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL,
                vertxCoreRecorder.createThreadFactory(LaunchMode.NORMAL), contextHandler);
        startupContext.putValue("proxykey40", executor);
        // The lambda captures the executor, so each get returns the same pool and never creates a
        // new one.
        startupContext.putValue("proxykey18", (Supplier<ExecutorService>) () -> executor);
        new ArcRecorder().initExecutor(executor);
        // List.of builds an immutable list holding just the detector.
        new BlockingOperationRecorder().control(List.of(vertxCoreRecorder.detector()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
