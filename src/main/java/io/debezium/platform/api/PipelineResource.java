/*
 * Exposes pipelines under /api/pipelines as JSON CRUD over PipelineService, and adds a signal
 * endpoint and a plain-text log endpoint. Wherever the service returns no result for an id, the
 * reply is 404. Only the signal body passes through the injected Validator before it reaches the
 * service.
 */
package io.debezium.platform.api;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.PipelineService;
import io.debezium.platform.domain.views.Pipeline;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.validation.Validator;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

@ApplicationScoped
@Path("/api/pipelines")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PipelineResource {

    @Inject
    PipelineService service;

    /**
     * Used only by sendSignal, through RequestValidation.
     */
    @Inject
    Validator validator;

    @POST
    public Response post(Pipeline view) {
        return Response.status(Response.Status.CREATED).entity(service.create(view)).build();
    }

    @GET
    public Response get() {
        return Response.ok(service.list()).build();
    }

    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        return service.findById(id).map(Response::ok).orElse(Response.status(Response.Status.NOT_FOUND)).build();
    }

    @PUT
    @Path("/{id}")
    public Response put(@PathParam("id") Long id, Pipeline view) {
        // An empty Optional from update gives 404; otherwise the reply is 200 with the updated
        // view.
        return service.update(id, view).map(Response::ok).orElse(Response.status(Response.Status.NOT_FOUND)).build();
    }

    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        return Response.status(service.delete(id) ? Response.Status.NO_CONTENT : Response.Status.NOT_FOUND).build();
    }

    @POST
    @Path("/{id}/signals")
    public Response sendSignal(@PathParam("id") Long id, SignalRequest signal) {
        // Runs before the service, so a null body or one that breaks a constraint throws and no
        // signal is sent.
        RequestValidation.validate(validator, signal);
        // The service builds the success response itself. Only an empty result is turned into 404
        // here.
        return service.sendSignal(id, signal).orElse(Response.status(Response.Status.NOT_FOUND).build());
    }

    /**
     * Overrides the class-level JSON type, so the log from getLogs is sent as text/plain with 200,
     * or as 404 when the result is empty.
     */
    @GET
    @Path("/{id}/logs")
    @Produces(MediaType.TEXT_PLAIN)
    public Response getLogById(@PathParam("id") Long id) {
        return service.getLogs(id).map(Response::ok).orElse(Response.status(Response.Status.NOT_FOUND)).build();
    }
}
