/*
 * Lets the REST layer call SourceResource.put. args must hold the Long path id first and the
 * Source body second.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SourceResource$quarkusrestinvoker$put_c810b3a5a7e1847e79b75de241435d83993fa0b5 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((SourceResource) resource).put((Long) args[0], (io.debezium.platform.domain.views.Source) args[1]);
    }
}
