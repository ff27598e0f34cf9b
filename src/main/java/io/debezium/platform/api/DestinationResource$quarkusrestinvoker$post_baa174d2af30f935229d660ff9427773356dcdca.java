/*
 * Lets the REST layer call DestinationResource.post with args[0] cast to the Destination view
 * taken from the request body.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$post_baa174d2af30f935229d660ff9427773356dcdca implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((DestinationResource) resource).post((io.debezium.platform.domain.views.Destination) args[0]);
    }
}
