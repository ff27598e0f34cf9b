/*
 * Lets the REST layer call PipelineResource.post with args[0] cast to the Pipeline view from the
 * body.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$post_88771e5c8a4253115812d2cebe065f90c277097d implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((PipelineResource) resource).post((io.debezium.platform.domain.views.Pipeline) args[0]);
    }
}
