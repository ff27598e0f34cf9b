/*
 * Lets the REST layer call TransformResource.post with args[0] cast to the Transform view taken
 * from the request body.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TransformResource$quarkusrestinvoker$post_771219fba9a86ff43bf9555cfea62fe9d8e5e1a6 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((TransformResource) resource).post((io.debezium.platform.domain.views.Transform) args[0]);
    }
}
