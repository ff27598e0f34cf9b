/*
 * Exposes sources under /api/sources as JSON CRUD over SourceService, and replies 404 wherever the
 * service returns no result for an id. A further endpoint checks signal collection settings. That
 * endpoint validates its body with the injected Validator before the service runs.
 */
package io.debezium.platform.api;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.domain.SourceService;
import io.debezium.platform.domain.views.Source;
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
@Path("/api/sources")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class SourceResource {

    @Inject
    SourceService service;

    @Inject
    Validator validator;

    @POST
    public Response post(Source view) {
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
    public Response put(@PathParam("id") Long id, Source view) {
        // An empty Optional from update gives 404; a value gives 200 with that value as the body.
        return service.update(id, view).map(Response::ok).orElse(Response.status(Response.Status.NOT_FOUND)).build();
    }

    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        return Response.status(service.delete(id) ? Response.Status.NO_CONTENT : Response.Status.NOT_FOUND).build();
    }

    /**
     * Matches /api/sources/signals/verify. Because that path is two segments deep, it never
     * matches the single-segment /{id} routes.
     */
    @POST
    @Path("/signals/verify")
    public Response verifySignalConfiguration(SignalCollectionVerifyRequest request) {
        // Throws on a null body or on any constraint violation, such as an empty hostname or a
        // null port, so the service only receives checked fields.
        RequestValidation.validate(validator, request);
        return Response.ok(service.verifySignalDataCollection(request)).build();
    }
}
