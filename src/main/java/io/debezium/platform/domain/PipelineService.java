/*
 * Pipeline CRUD from AbstractService, plus two calls to a remote pipeline server. sendSignal and
 * getLogs first check that the pipeline id exists. They then use one shared REST client, built on
 * first use from the pipeline.server.url setting.
 */
package io.debezium.platform.domain;

import java.util.Optional;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.client.impl.WebTargetImpl;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.Pipeline;
import io.debezium.platform.environment.actions.client.DebeziumServerClient;

@ApplicationScoped
public class PipelineService extends AbstractService<PipelineEntity, Pipeline> {
    private DebeziumServerClient client;

    public PipelineService() {
        super(PipelineEntity.class, Pipeline.class);
    }

    public Optional<Response> sendSignal(Long id, SignalRequest signal) {
        // An unknown id gives an empty Optional and no request; the pipeline that was found is not
        // sent to the server.
        return findById(id).map(pipeline -> client().sendSignal(signal));
    }

    public Optional<String> getLogs(Long id) {
        return findById(id).map(pipeline -> client().getLogs());
    }

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    private synchronized DebeziumServerClient client() {
        if (client == null) {
            String url = ConfigProvider.getConfig().getValue("pipeline.server.url", String.class);
            // The cast relies on the JAX-RS client being the RESTEasy Reactive one.
            client = ((WebTargetImpl) ClientBuilder.newClient().target(url)).proxy(DebeziumServerClient.class);
        }
        return client;
    }
}
