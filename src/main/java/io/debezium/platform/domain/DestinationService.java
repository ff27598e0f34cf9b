/*
 * Binds DestinationEntity and the Destination view to AbstractService, which supplies every list,
 * find, create, update and delete operation.
 */
package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.domain.views.Destination;

@ApplicationScoped
public class DestinationService extends AbstractService<DestinationEntity, Destination> {

    public DestinationService() {
        super(DestinationEntity.class, Destination.class);
    }
}
