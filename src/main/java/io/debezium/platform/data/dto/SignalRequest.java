/*
 * Signal body: id and type must be non-empty, while data need only be non-null, so an empty string
 * passes.
 */
package io.debezium.platform.data.dto;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

public record SignalRequest(@NotEmpty String id, @NotEmpty String type, @NotNull String data) {
}
