/*
 * Source CRUD from AbstractService, plus a check that a signal table exists in a PostgreSQL
 * database. The check runs over a direct JDBC connection built from the request's host, port,
 * database name and credentials.
 */
package io.debezium.platform.domain;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.domain.views.Source;

@ApplicationScoped
public class SourceService extends AbstractService<SourceEntity, Source> {

    public SourceService() {
        super(SourceEntity.class, Source.class);
    }

    public boolean verifySignalDataCollection(SignalCollectionVerifyRequest request) {
        String url = "jdbc:postgresql://" + request.hostname() + ":" + request.port() + "/" + request.dbName();
        String table = request.fullyQualifiedTableName();
        // Splits at the last dot: inventory.signals gives schema inventory and table signals,
        // while signals alone gives dot -1, schema public and the whole name as the table.
        int dot = table.lastIndexOf('.');
        try (Connection connection = DriverManager.getConnection(url, request.username(), request.password());
                PreparedStatement statement = connection.prepareStatement(
                        "SELECT 1 FROM information_schema.tables WHERE table_schema = ? AND table_name = ?")) {
            statement.setString(1, dot < 0 ? "public" : table.substring(0, dot));
            statement.setString(2, table.substring(dot + 1));
            return statement.executeQuery().next();
        }
        catch (SQLException e) {
            // A failed connection or query is reported the same way as a missing table.
            return false;
        }
    }
}
