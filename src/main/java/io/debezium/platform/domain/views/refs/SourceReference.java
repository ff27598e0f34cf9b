/*
 * Read-only view of SourceEntity with only its id and name, used by Pipeline to link to a source.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;

import io.debezium.platform.data.model.SourceEntity;

@EntityView(SourceEntity.class)
public interface SourceReference {
    @IdMapping
    Long getId();

    String getName();
}
