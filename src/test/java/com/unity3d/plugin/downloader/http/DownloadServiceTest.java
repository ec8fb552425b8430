/*
 * Sends real HTTP requests through DownloadService to a local JDK HttpServer and checks which
 * request URIs reach the ConnectionMonitor, and in what order, depending on whether it is on.
 */
package com.unity3d.plugin.downloader.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DownloadServiceTest {

    private HttpServer server;
    private String base;
    private final DownloadService service = new DownloadService();
    private final ConnectionMonitor monitor = new ConnectionMonitor();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back into base; the handler answers 200
        // with length -1, meaning no body.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        service.setConnectionMonitor(monitor);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void get(String path) throws Exception {
        // Consumes the entity so the client can send the next request, as execute requires of its
        // caller.
        EntityUtils.consume(service.execute(new HttpGet(base + path)).getEntity());
    }

    @Test
    public void requestsReachTheMonitorInOrderWhileItIsOn() throws Exception {
        monitor.setOn(true);
        get("/first");
        get("/second");

        // The monitor is expected to hold path-only URIs, without scheme, host or port.
        assertEquals(List.of(URI.create("/first"), URI.create("/second")), monitor.getUris());
    }

    @Test
    public void requestsAreNotReportedWhileTheMonitorIsOff() throws Exception {
        get("/first");

        // JUnit builds a new instance for each test, so this monitor is new and its flag starts
        // false, and nothing is recorded.
        assertTrue(monitor.getUris().isEmpty());
    }
}
