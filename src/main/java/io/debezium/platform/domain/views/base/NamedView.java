/*
 * Base of the editable views: getId is the view's identifier, and the name must not be empty.
 */
package io.debezium.platform.domain.views.base;

import com.blazebit.persistence.view.IdMapping;

import jakarta.validation.constraints.NotEmpty;

public interface NamedView {
    @IdMapping
    Long getId();

    @NotEmpty
    String getName();

    void setName(String name);
}
