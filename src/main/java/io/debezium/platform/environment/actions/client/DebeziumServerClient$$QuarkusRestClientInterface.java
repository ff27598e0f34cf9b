/*
 * Builds each request of DebeziumServerClient directly on the WebTarget it is given.
 */
package io.debezium.platform.environment.actions.client;

import io.debezium.platform.data.dto.SignalRequest;

import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

/**
 * The REST client implementation of {@link DebeziumServerClient} over the given target.
 */
public class DebeziumServerClient$$QuarkusRestClientInterface implements DebeziumServerClient {

    private final WebTarget target;

    public DebeziumServerClient$$QuarkusRestClientInterface(WebTarget target) {
        this.target = target.path("/api");
    }

    @Override
    public Response sendSignal(SignalRequest signal) {
        // Returns the raw Response, so the caller checks any error status itself.
        return target.path("/signals").request().post(Entity.json(signal));
    }

    @Override
    public String getLogs() {
        // Reading the body as a String makes a non-success status throw a WebApplicationException
        // instead of returning text.
        return target.path("/logs").request(MediaType.TEXT_PLAIN).get(String.class);
    }
}
