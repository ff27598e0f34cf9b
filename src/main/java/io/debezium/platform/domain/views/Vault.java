/*
 * Creatable and updatable view of VaultEntity, with its name from NamedView and its items map.
 */
package io.debezium.platform.domain.views;

import java.util.Map;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.MappingSingular;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.VaultEntity;
import io.debezium.platform.domain.views.base.NamedView;

@EntityView(VaultEntity.class)
@CreatableEntityView
@UpdatableEntityView
public interface Vault extends NamedView {
    /**
     * Marked singular so the items map is handled as one value, matching the JSON column, and not
     * as a collection mapping.
     */
    @MappingSingular
    Map<String, String> getItems();

    void setItems(Map<String, String> items);
}
