/*
 * Lets the REST layer call DestinationResource.put. args must hold the Long path id first and the
 * Destination body second.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$put_9c31494ae15308d3c8379f930fdd4d4df6d1e6cf implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((DestinationResource) resource).put((Long) args[0], (io.debezium.platform.domain.views.Destination) args[1]);
    }
}
