/*
 * Lets the REST layer call PipelineResource.get, which takes no arguments, so args is not read.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((PipelineResource) resource).get();
    }
}
