/*
 * Last runtime step. It takes the Vertx instance from the supplier stored by the Vert.x build step
 * and builds a router with one catch-all route that passes every request to the REST handler. It
 * then starts an HTTP server with that router and blocks until the server is bound. It also
 * registers a shutdown task that blocks until the server closes, then logs the bound port.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;
import io.vertx.ext.web.Router;

import java.util.function.Supplier;

import org.jboss.logging.Logger;

/**
 * Serves the REST deployment ("proxykey293") over HTTP on the Vert.x of "proxykey44", at the
 * configured host and port; the server closes on shutdown.
 */
public class VertxHttpProcessor$finalizeRouter1430385916 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The key holds a Supplier rather than a Vertx, so get is called once here; without an
        // earlier put under this key, getValue yields null and this line throws.
        Vertx vertx = ((Supplier<Vertx>) context.getValue("proxykey44")).get();
        Router router = Router.router(vertx);
        // route() with no path matches every request, so all HTTP traffic reaches the handler
        // built from the deployment value under proxykey293.
        router.route().handler(recorder.handler(recorder.restInitialHandler((RuntimeValue) context.getValue("proxykey293"))));
        HttpConfiguration http = io.quarkus.runtime.generated.Config.HttpConfiguration;
        // join blocks the startup thread until listen completes and rethrows a bind failure, such
        // as a port in use, as a CompletionException, so startup stops here; the shutdown task
        // joins on close in the same way.
        HttpServer server = vertx.createHttpServer().requestHandler(router)
                .listen(http.port, http.host).toCompletionStage().toCompletableFuture().join();
        ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))
                .addShutdownTask(() -> server.close().toCompletionStage().toCompletableFuture().join());
        // actualPort is logged rather than http.port because a configured port of 0 makes the
        // system choose a free port, which only the bound server knows.
        Logger.getLogger("io.quarkus").infof("Listening on: http://%s:%d", http.host, server.actualPort());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
