/*
 * Lets the REST layer call PipelineResource.put. args must hold the Long path id first and the
 * Pipeline body second.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$put_61da9612ad03af22d254dee3c03fe04878703464 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((PipelineResource) resource).put((Long) args[0], (io.debezium.platform.domain.views.Pipeline) args[1]);
    }
}
