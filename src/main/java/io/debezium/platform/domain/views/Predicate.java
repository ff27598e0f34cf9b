/*
 * Creatable and updatable view of the embeddable TransformEntity.Predicate, reached through
 * Transform.getPredicate. Its type, language, expression and negate attributes map onto the
 * predicate_* columns of the transform row.
 */
package io.debezium.platform.domain.views;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.TransformEntity;

@EntityView(TransformEntity.Predicate.class)
@CreatableEntityView
@UpdatableEntityView
public interface Predicate {
    String getType();

    void setType(String type);

    String getLanguage();

    void setLanguage(String language);

    String getExpression();

    void setExpression(String expression);

    boolean isNegate();

    void setNegate(boolean negate);
}
