/*
 * Checks that the service starts through Service.start and answers a GET of the pipeline list with
 * 200.
 */
package io.debezium.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void serviceComesUpThroughItsStartAndAnswers() throws Exception {
        Service.start();
        assertEquals(200, Service.call("GET", "/api/pipelines", null).statusCode());
    }
}
