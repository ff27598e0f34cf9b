/*
 * Tests the pipeline signal and log endpoints, and the check for a source's signal table, through
 * HTTP calls made with Service.call. Setup starts the service once and creates a source, a
 * destination and a pipeline joining them. Every test uses that pipeline's id. The tests post
 * signals and read logs, check refusals for an unknown id or an incomplete body, and query the
 * verify endpoint for one table that exists and one that does not.
 */
package io.debezium.platform;

import static io.debezium.platform.Service.call;
import static io.debezium.platform.Service.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SignalTest {

    /**
     * Set once in start before any test runs; the tests only read it.
     */
    private static long pipeline;

    @BeforeAll
    static void start() throws Exception {
        Service.start();
        long source = id(call("POST", "/api/sources", "{\"name\":\"s\",\"type\":\"postgres\",\"config\":{}}"));
        long destination = id(call("POST", "/api/destinations", "{\"name\":\"d\",\"type\":\"kafka\",\"config\":{}}"));
        // The pipeline names its source and destination by the ids just returned, so both must be
        // created first.
        pipeline = id(call("POST", "/api/pipelines", "{\"name\":\"signalled\",\"source\":{\"id\":" + source
                + "},\"destination\":{\"id\":" + destination + "},\"transforms\":[]}"));
    }

    @Test
    void signalReachesThePipelineServerAndShowsInItsLog() throws Exception {
        // The nanoTime suffix makes each run's signal text distinct, so the contains check cannot
        // pass on a signal logged by an earlier run.
        String signal = "{\"id\":\"sig-" + System.nanoTime() + "\",\"type\":\"execute-snapshot\",\"data\":\"{}\"}";
        HttpResponse<String> sent = call("POST", "/api/pipelines/" + pipeline + "/signals", signal);
        assertEquals(202, sent.statusCode(), sent.body());
        HttpResponse<String> log = call("GET", "/api/pipelines/" + pipeline + "/logs", null);
        assertEquals(200, log.statusCode());
        assertTrue(log.body().contains(signal), log.body());
    }

    @Test
    void signalsAndLogsOfUnknownPipelinesOrWithoutRequiredFieldsAreRefused() throws Exception {
        String signal = "{\"id\":\"s\",\"type\":\"log\",\"data\":\"{}\"}";
        assertEquals(404, call("POST", "/api/pipelines/999999/signals", signal).statusCode());
        assertEquals(404, call("GET", "/api/pipelines/999999/logs", null).statusCode());
        // A body with an id but no type or data, and an empty body, must both get 400.
        assertEquals(400, call("POST", "/api/pipelines/" + pipeline + "/signals", "{\"id\":\"s\"}").statusCode());
        assertEquals(400, call("POST", "/api/pipelines/" + pipeline + "/signals", "").statusCode());
    }

    @Test
    void signalTableIsFoundOnlyWhenItExists() throws Exception {
        String url = ConfigProvider.getConfig().getValue("quarkus.datasource.jdbc.url", String.class);
        try (Connection connection = DriverManager.getConnection(url, "postgres", "postgres")) {
            // "if not exists" lets the test run again on a database that already has the table.
            connection.createStatement().execute("create table if not exists signal_check (id varchar(42))");
        }
        String request = "{\"hostname\":\"localhost\",\"port\":5432,"
                + "\"username\":\"postgres\",\"password\":\"postgres\",\"dbName\":\"platform\",\"fullyQualifiedTableName\":\"%s\"}";
        assertEquals("true", call("POST", "/api/sources/signals/verify", request.formatted("public.signal_check")).body());
        assertEquals("false", call("POST", "/api/sources/signals/verify", request.formatted("public.no_such_table")).body());
        // An empty object lacks every connection field, so the endpoint must answer 400 rather
        // than false.
        assertEquals(400, call("POST", "/api/sources/signals/verify", "{}").statusCode());
    }
}
