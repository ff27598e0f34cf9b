/*
 * Creatable and updatable entity view of PipelineEntity, served by PipelineService. Its source,
 * destination and transforms are reference views that expose only an id and a name, so this view
 * carries no component config. PipelineFlat is the read-only view that nests the full components.
 */
package io.debezium.platform.domain.views;

import java.util.List;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.base.NamedView;
import io.debezium.platform.domain.views.refs.DestinationReference;
import io.debezium.platform.domain.views.refs.SourceReference;
import io.debezium.platform.domain.views.refs.TransformReference;

@EntityView(PipelineEntity.class)
@CreatableEntityView
@UpdatableEntityView
public interface Pipeline extends NamedView {
    SourceReference getSource();

    void setSource(SourceReference source);

    DestinationReference getDestination();

    void setDestination(DestinationReference destination);

    List<TransformReference> getTransforms();

    void setTransforms(List<TransformReference> transforms);
}
