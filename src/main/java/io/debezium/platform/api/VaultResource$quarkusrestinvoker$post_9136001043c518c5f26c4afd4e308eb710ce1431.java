/*
 * Lets the REST layer call VaultResource.post with args[0] cast to the Vault view from the body.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VaultResource$quarkusrestinvoker$post_9136001043c518c5f26c4afd4e308eb710ce1431 implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((VaultResource) resource).post((io.debezium.platform.domain.views.Vault) args[0]);
    }
}
