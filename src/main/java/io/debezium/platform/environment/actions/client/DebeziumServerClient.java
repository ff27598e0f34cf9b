/*
 * JAX-RS description of the pipeline server's HTTP API: sendSignal posts a SignalRequest as JSON
 * to /api/signals, and getLogs fetches plain text from /api/logs.
 */
package io.debezium.platform.environment.actions.client;

import io.debezium.platform.data.dto.SignalRequest;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

@Path("/api")
public interface DebeziumServerClient {

    @POST
    @Path("/signals")
    @Consumes(MediaType.APPLICATION_JSON)
    Response sendSignal(SignalRequest signal);

    @GET
    @Path("/logs")
    @Produces(MediaType.TEXT_PLAIN)
    String getLogs();
}
