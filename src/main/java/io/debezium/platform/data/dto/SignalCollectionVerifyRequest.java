/*
 * Database connection and table to verify. Every field except password must be non-empty, and port
 * must be non-null, with any value allowed.
 */
package io.debezium.platform.data.dto;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

public record SignalCollectionVerifyRequest(@NotEmpty String hostname, @NotNull Integer port,
        @NotEmpty String username, String password, @NotEmpty String dbName, @NotEmpty String fullyQualifiedTableName) {
}
