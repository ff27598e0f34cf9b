/*
 * Lets the REST layer call DestinationResource.getById with args[0] cast to Long as the path id.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((DestinationResource) resource).getById((Long) args[0]);
    }
}
