/*
 * Binds TransformEntity and the Transform view to AbstractService, which supplies every CRUD
 * operation for transforms.
 */
package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.domain.views.Transform;

@ApplicationScoped
public class TransformService extends AbstractService<TransformEntity, Transform> {

    public TransformService() {
        super(TransformEntity.class, Transform.class);
    }
}
