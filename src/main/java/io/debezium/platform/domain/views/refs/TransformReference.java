/*
 * Read-only view of TransformEntity with only its id and name, used by Pipeline to list its
 * transforms.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;

import io.debezium.platform.data.model.TransformEntity;

@EntityView(TransformEntity.class)
public interface TransformReference {
    @IdMapping
    Long getId();

    String getName();
}
