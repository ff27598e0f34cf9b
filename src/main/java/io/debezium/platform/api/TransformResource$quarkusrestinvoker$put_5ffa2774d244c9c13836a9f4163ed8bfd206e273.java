/*
 * Lets the REST layer call TransformResource.put. args must hold the Long path id first and the
 * Transform body second.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TransformResource$quarkusrestinvoker$put_5ffa2774d244c9c13836a9f4163ed8bfd206e273 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((TransformResource) resource).put((Long) args[0], (io.debezium.platform.domain.views.Transform) args[1]);
    }
}
