/*
 * Lets the REST layer call SourceResource.verifySignalConfiguration with args[0] cast to
 * SignalCollectionVerifyRequest, the only argument that endpoint takes.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SourceResource$quarkusrestinvoker$verifySignalConfiguration_ab2865b6330e3b95cba1801c5d934f88c072f15f implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((SourceResource) resource).verifySignalConfiguration((io.debezium.platform.data.dto.SignalCollectionVerifyRequest) args[0]);
    }
}
