/*
 * Lets the REST layer call SourceResource.delete with args[0] cast to Long; an argument of another
 * type throws ClassCastException.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SourceResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((SourceResource) resource).delete((Long) args[0]);
    }
}
