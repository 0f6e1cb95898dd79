/*
 * Runs HttpHelper against a local HTTP server that records each request and answers a fixed JSON
 * body. The api.server system property points at that server, so requests leave the host given in
 * the URL and reach it with path and query kept. Each test gets a fresh server, started before it
 * and stopped after it.
 */
package com.selvedor.kanqiula.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HttpHelperTest {

    private HttpServer server;
    private String received;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and the real one is read back for api.server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            received = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body;
            byte[] answer = "{\"status\": \"ok\"}".getBytes("UTF-8");
            // Any path starting with /broken answers 500 with the same body, so a null result
            // there comes from the status alone.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/broken") ? 500 : 200, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        });
        server.start();
        System.setProperty("api.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("api.server");
    }

    @Test
    public void requestsGoToTheServerSettingWithFormFieldsEncoded() throws Exception {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        fields.put("auth", "ZmFu+/=&x");
        fields.put("content", "好球");
        assertEquals("{\"status\": \"ok\"}", new HttpHelper().connectPost("https://api.example/api/v2/commentevent/", fields));
        // The LinkedHashMap keeps the field order, the +, /, = and & characters are
        // percent-encoded, and the Chinese text goes out as UTF-8 bytes.
        assertEquals("POST /api/v2/commentevent/ auth=ZmFu%2B%2F%3D%26x&content=%E5%A5%BD%E7%90%83", received);

        assertEquals("{\"status\": \"ok\"}", new HttpHelper().connectGet("http://api.example/api/v2/livematch/?start=2014-06-12 00:00:00"));
        // Spaces in the query become %20 while colons stay; a GET has an empty body, hence the
        // trailing space.
        assertEquals("GET /api/v2/livematch/?start=2014-06-12%2000:00:00 ", received);
    }

    @Test
    public void failedRequestsGiveNull() {
        assertNull(new HttpHelper().connectGet("http://api.example/broken/"));
        assertNull(new HttpHelper().connectPost("http://api.example/broken/", new LinkedHashMap<String, String>()));
        // With the server stopped the connection itself fails, which also yields null.
        server.stop(0);
        assertNull(new HttpHelper().connectGet("http://api.example/api/v2/city/"));
    }
}
