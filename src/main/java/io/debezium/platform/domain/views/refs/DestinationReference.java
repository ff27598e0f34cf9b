/*
 * Read-only view of DestinationEntity with only its id and name, used by Pipeline to link to a
 * destination.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;

import io.debezium.platform.data.model.DestinationEntity;

@EntityView(DestinationEntity.class)
public interface DestinationReference {
    @IdMapping
    Long getId();

    String getName();
}
