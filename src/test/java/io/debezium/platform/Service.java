/*
 * Test helper shared by all test classes. start launches, at most once per JVM, a separate Java
 * process that runs the pipeline server source file, then starts the application in this JVM. call
 * sends one HTTP request to the application. The system properties pipeline.server.url and
 * quarkus.http.port must be set before start or call runs.
 */
package io.debezium.platform;

import io.quarkus.runner.ApplicationImpl;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;

/**
 * Starts, once per test run, the pipeline server stand-in and the service through its own start, and calls the
 * service over HTTP. Ports and the stand-in's URL come from the surefire settings in pom.xml.
 */
final class Service {

    private static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * Read and set only inside the synchronized start; it is set after the polling loop whether or
     * not the other process answered.
     */
    private static boolean started;

    private Service() {
    }

    static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        // Only the URL's port is passed, as a string; URI.getPort gives -1 when the URL has no
        // port.
        String stubPort = URI.create(System.getProperty("pipeline.server.url")).getPort() + "";
        // The file runs in single-file source mode with the same Java as the tests and shares the
        // console through inheritIO; the relative path resolves against the working directory.
        Process stub = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/PipelineServerStub.java", stubPort).inheritIO().start();
        // The hook destroys the child process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
        // The application starts before polling, so both start up at the same time.
        new ApplicationImpl().start(new String[0]);
        // Polls up to 100 times, 200 ms apart, about 20 seconds in all; if there is never an
        // answer, the loop just ends and start still returns.
        for (int i = 0; i < 100 && !stubAnswers(); i++) {
            Thread.sleep(200);
        }
        started = true;
    }

    private static boolean stubAnswers() {
        // Any response, whatever its status, counts as an answer; only a thrown exception, such as
        // a refused connection, gives false.
        try {
            HTTP.send(HttpRequest.newBuilder(URI.create(System.getProperty("pipeline.server.url") + "/api/logs"))
                    .build(), HttpResponse.BodyHandlers.discarding());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static HttpResponse<String> call(String method, String path, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(
                URI.create("http://localhost:" + System.getProperty("quarkus.http.port") + path));
        // With a null json, the request has no body and no Content-Type header.
        request.method(method, json == null ? HttpRequest.BodyPublishers.noBody()
                : HttpRequest.BodyPublishers.ofString(json));
        if (json != null) {
            request.header("Content-Type", "application/json");
        }
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static long id(HttpResponse<String> created) {
        String body = created.body();
        // The regex keeps the digits after a leading {"id":, so {"id":42,"name":"v"} gives 42; if
        // id is not the first field, nothing is replaced and parseLong throws.
        return Long.parseLong(body.replaceAll("^\\{\"id\":(\\d+).*", "$1"));
    }
}
