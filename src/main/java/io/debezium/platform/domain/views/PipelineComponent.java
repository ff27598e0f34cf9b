/*
 * Attributes shared by the Source, Destination and Transform views.
 */
package io.debezium.platform.domain.views;

import java.util.Map;
import java.util.Set;

import com.blazebit.persistence.view.MappingSingular;

import io.debezium.platform.domain.views.base.NamedView;
import io.debezium.platform.domain.views.refs.VaultReference;

public interface PipelineComponent extends NamedView {
    String getType();

    void setType(String type);

    @MappingSingular
    Map<String, Object> getConfig();

    void setConfig(Map<String, Object> config);

    Set<VaultReference> getVaults();

    void setVaults(Set<VaultReference> vaults);
}
