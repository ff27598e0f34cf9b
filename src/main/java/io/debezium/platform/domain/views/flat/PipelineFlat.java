/*
 * Read-only view of PipelineEntity that nests the full Source, Destination and Transform views,
 * config and vaults included. Pipeline, by contrast, holds only id-and-name references.
 */
package io.debezium.platform.domain.views.flat;

import java.util.List;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.Destination;
import io.debezium.platform.domain.views.Source;
import io.debezium.platform.domain.views.Transform;
import io.debezium.platform.domain.views.base.NamedView;

@EntityView(PipelineEntity.class)
public interface PipelineFlat extends NamedView {
    Source getSource();

    Destination getDestination();

    List<Transform> getTransforms();
}
