/*
 * Read-only view of PipelineEntity with only its id and name, enough to identify and label a
 * pipeline.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;

import io.debezium.platform.data.model.PipelineEntity;

@EntityView(PipelineEntity.class)
public interface PipelineReference {
    @IdMapping
    Long getId();

    String getName();
}
