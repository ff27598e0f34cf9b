// Stand-in for a pipeline's server, used by runs and tests; not part of the service.
// Run: java stubs/PipelineServerStub.java <port>
// POST /api/signals keeps each signal body and logs it; GET /api/logs answers the log lines as text.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PipelineServerStub {

    static final List<String> SIGNALS = new CopyOnWriteArrayList<>();
    static final List<String> LOG = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/api/signals", ex -> {
            if (!"POST".equals(ex.getRequestMethod())) {
                reply(ex, 405, "text/plain", "");
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            SIGNALS.add(body);
            LOG.add(Instant.now() + " Received signal " + body);
            reply(ex, 202, "application/json", "{\"received\":" + SIGNALS.size() + "}");
        });
        server.createContext("/api/logs", ex -> reply(ex, 200, "text/plain",
                LOG.isEmpty() ? "" : String.join("\n", LOG) + "\n"));
        server.start();
        System.out.println("Pipeline server stand-in listening on " + server.getAddress());
    }

    static void reply(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
