/*
 * Lets the REST layer call SourceResource.post with args[0] cast to the Source view from the body.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SourceResource$quarkusrestinvoker$post_796fc10ff0b94c033c677d62ffbdf80a907a9dd5 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((SourceResource) resource).post((io.debezium.platform.domain.views.Source) args[0]);
    }
}
