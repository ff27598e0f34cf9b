/*
 * Lets the REST layer call PipelineResource.sendSignal. args must hold the Long path id first and
 * the SignalRequest body second.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$sendSignal_88878849bc766ba1f053efafc542f02fa8490b72 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((PipelineResource) resource).sendSignal((Long) args[0], (io.debezium.platform.data.dto.SignalRequest) args[1]);
    }
}
