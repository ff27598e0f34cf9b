/*
 * Lets the REST layer call VaultResource.put. args must hold the Long path id first and the Vault
 * body second.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VaultResource$quarkusrestinvoker$put_ac51d21acceb238c96c1e8624d8cced2209bf4d7 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((VaultResource) resource).put((Long) args[0], (io.debezium.platform.domain.views.Vault) args[1]);
    }
}
