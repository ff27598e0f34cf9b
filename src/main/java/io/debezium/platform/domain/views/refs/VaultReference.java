/*
 * Read-only view of VaultEntity with only its id and name, used by PipelineComponent to link
 * components to vaults.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;

import io.debezium.platform.data.model.VaultEntity;

@EntityView(VaultEntity.class)
public interface VaultReference {
    @IdMapping
    Long getId();

    String getName();
}
