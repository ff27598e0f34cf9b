/*
 * Creatable and updatable entity view of TransformEntity: the PipelineComponent attributes plus
 * the embedded predicate, which is read and written as a Predicate view.
 */
package io.debezium.platform.domain.views;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.TransformEntity;

@EntityView(TransformEntity.class)
@CreatableEntityView
@UpdatableEntityView
public interface Transform extends PipelineComponent {
    Predicate getPredicate();

    void setPredicate(Predicate predicate);
}
