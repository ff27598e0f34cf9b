/*
 * HTTP tests of the service's REST resources, run against a live instance that Service starts once
 * for all test classes. Each resource test drives one full create, list, read, update and delete
 * cycle through crud and compares response bodies as strings, so the expected fragments depend on
 * the exact JSON field order and formatting the service writes. The remaining tests check that an
 * id in a POST body is ignored, that unknown ids give 404 and that invalid bodies give 400.
 */
package io.debezium.platform;

import static io.debezium.platform.Service.call;
import static io.debezium.platform.Service.id;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrudTest {

    @BeforeAll
    static void start() throws Exception {
        // Service.start returns at once when its started flag is set, so every test class can call
        // it.
        Service.start();
    }

    /** Creates, lists, reads, updates and deletes one row; returns nothing, fails on the first wrong answer. */
    private static void crud(String path, String created, String updated, String expectedAfterUpdate)
            throws Exception {
        HttpResponse<String> post = call("POST", path, created);
        assertEquals(201, post.statusCode(), post.body());
        long id = id(post);
        // The check looks for "id":N followed by a comma, so id 1 does not match a row whose id is
        // 12.
        assertTrue(call("GET", path, null).body().contains("\"id\":" + id + ","));
        // A read must equal the POST body exactly, so create and read must return the same
        // representation.
        assertEquals(post.body(), call("GET", path + "/" + id, null).body());
        HttpResponse<String> put = call("PUT", path + "/" + id, updated);
        assertEquals(200, put.statusCode(), put.body());
        // Only a fragment is checked, written in the order the service emits fields, for example
        // items before name.
        assertTrue(put.body().contains(expectedAfterUpdate), put.body());
        assertEquals(put.body(), call("GET", path + "/" + id, null).body());
        assertEquals(204, call("DELETE", path + "/" + id, null).statusCode());
        // Once deleted, the same id must give 404.
        assertEquals(404, call("GET", path + "/" + id, null).statusCode());
    }

    private static long create(String path, String json) throws Exception {
        // The status is not checked; id throws NumberFormatException if the body does not start
        // with an id.
        return id(call("POST", path, json));
    }

    @Test
    void vaults() throws Exception {
        crud("/api/vaults", "{\"name\":\"vault\",\"items\":{\"user\":\"u\"}}",
                "{\"name\":\"vault2\",\"items\":{\"password\":\"p\"}}", "\"items\":{\"password\":\"p\"},\"name\":\"vault2\"");
    }

    @Test
    void sourcesWithVaults() throws Exception {
        // The vault exists before the update references it by id; the expected response shows the
        // vault's name, so the reference is resolved.
        long vault = create("/api/vaults", "{\"name\":\"for-source\"}");
        crud("/api/sources", "{\"name\":\"pg\",\"type\":\"postgres\",\"config\":{\"port\":5432}}",
                "{\"name\":\"pg\",\"type\":\"postgres\",\"config\":{\"port\":5433},\"vaults\":[{\"id\":" + vault + "}]}",
                "\"config\":{\"port\":5433},\"name\":\"pg\",\"type\":\"postgres\",\"vaults\":[{\"id\":" + vault
                        + ",\"name\":\"for-source\"}]");
    }

    @Test
    void destinations() throws Exception {
        crud("/api/destinations", "{\"name\":\"kafka\",\"type\":\"kafka\",\"config\":{}}",
                "{\"name\":\"redis\",\"type\":\"redis\",\"config\":{\"host\":\"h\"}}", "\"name\":\"redis\",\"type\":\"redis\"");
    }

    @Test
    void transformsWithPredicate() throws Exception {
        // The expected predicate includes "language":null, so null fields are written, in the
        // order expression, language, negate, type.
        crud("/api/transforms", "{\"name\":\"route\",\"type\":\"router\",\"config\":{},\"predicate\":"
                + "{\"type\":\"topic\",\"expression\":\"a.*\",\"negate\":false}}",
                "{\"name\":\"route\",\"type\":\"router\",\"config\":{},\"predicate\":{\"type\":\"topic\",\"expression\":\"b.*\",\"negate\":true}}",
                "\"predicate\":{\"expression\":\"b.*\",\"language\":null,\"negate\":true,\"type\":\"topic\"}");
    }

    @Test
    void pipelinesWithPartsByReference() throws Exception {
        long source = create("/api/sources", "{\"name\":\"s\",\"type\":\"postgres\",\"config\":{}}");
        long destination = create("/api/destinations", "{\"name\":\"d\",\"type\":\"kafka\",\"config\":{}}");
        long first = create("/api/transforms", "{\"name\":\"t1\",\"type\":\"x\",\"config\":{}}");
        long second = create("/api/transforms", "{\"name\":\"t2\",\"type\":\"x\",\"config\":{}}");
        String parts = "\"source\":{\"id\":" + source + "},\"destination\":{\"id\":" + destination + "},";
        // The update swaps the two transforms, and the expected fragment requires the response to
        // keep the request's order, second before first.
        crud("/api/pipelines", "{\"name\":\"p\"," + parts + "\"transforms\":[{\"id\":" + first + "},{\"id\":" + second + "}]}",
                "{\"name\":\"p\"," + parts + "\"transforms\":[{\"id\":" + second + "},{\"id\":" + first + "}]}",
                "\"transforms\":[{\"id\":" + second + ",\"name\":\"t2\"},{\"id\":" + first + ",\"name\":\"t1\"}]");
    }

    @Test
    void postWithAnExistingIdCreatesAnotherRow() throws Exception {
        long vault = create("/api/vaults", "{\"name\":\"first\"}");
        // The second create sends the first row's id, yet gets a different id, and the first row
        // keeps its name.
        assertNotEquals(vault, create("/api/vaults", "{\"id\":" + vault + ",\"name\":\"copy\"}"));
        assertTrue(call("GET", "/api/vaults/" + vault, null).body().contains("\"name\":\"first\""));
    }

    @Test
    void unknownIdsAreNotFound() throws Exception {
        for (String path : new String[] { "/api/vaults", "/api/sources", "/api/destinations", "/api/transforms",
                "/api/pipelines" }) {
            // 999999 serves as an id that no test creates, for each of the five paths.
            assertEquals(404, call("GET", path + "/999999", null).statusCode());
            assertEquals(404, call("PUT", path + "/999999", "{\"name\":\"x\"}").statusCode());
            assertEquals(404, call("DELETE", path + "/999999", null).statusCode());
        }
    }

    @Test
    void badBodiesAreRefused() throws Exception {
        // An empty name is refused on both create and update.
        assertEquals(400, call("POST", "/api/vaults", "{\"name\":\"\"}").statusCode());
        long vault = create("/api/vaults", "{\"name\":\"named\"}");
        assertEquals(400, call("PUT", "/api/vaults/" + vault, "{\"name\":\"\"}").statusCode());
        // Truncated JSON must give 400.
        assertEquals(400, call("POST", "/api/sources", "{\"name\":").statusCode());
        // A pipeline whose source id does not exist is refused with 400, not 404, because the
        // unknown id is in the body and not in the path.
        assertEquals(400, call("POST", "/api/pipelines",
                "{\"name\":\"p\",\"source\":{\"id\":999999},\"transforms\":[]}").statusCode());
    }
}
