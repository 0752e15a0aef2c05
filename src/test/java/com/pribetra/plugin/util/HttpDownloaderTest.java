/*
 * Runs HttpDownloader against a local com.sun HttpServer. One path serves a fixed UTF-8 body, and
 * any other path gets the server's default not-found reply. A fresh server starts before each test
 * and stops after it, and base carries its address to the tests.
 */
package com.pribetra.plugin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpDownloaderTest {
    /**
     * The body contains non-ASCII text, so the download must keep the exact bytes; the test
     * compares them decoded as UTF-8.
     */
    private static final byte[] BODY = "版本 2.1".getBytes(StandardCharsets.UTF_8);
    /**
     * Gives each test its own temporary directory, which JUnit deletes afterwards, so files from
     * one test never affect another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the system for a free port, and the real port is read back after start(); a
        // backlog of 0 lets the server use its default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/update.txt", exchange -> {
            // Passing the exact length sends a fixed Content-Length, so the client knows where the
            // body ends.
            exchange.sendResponseHeaders(200, BODY.length);
            exchange.getResponseBody().write(BODY);
            // Closing the exchange completes the response; without it the client would wait for
            // more of the body.
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, which frees the port before the next test creates
        // its own server.
        server.stop(0);
    }

    @Test
    public void downloadsUrlToFile() throws Exception {
        File file = new File(folder.getRoot(), "update.txt");
        // downloadFile returns true on success and writes the body to the given path.
        assertTrue(new HttpDownloader(RuntimeEnvironment.getApplication()).downloadFile(base + "/update.txt", file.getPath()));
        assertEquals("版本 2.1", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void missingUrlFailsWithoutFile() {
        File file = new File(folder.getRoot(), "none.txt");
        // No context is registered for /none.txt, so the server answers 404, and the downloader
        // must return false and leave no file at the target path.
        assertFalse(new HttpDownloader(RuntimeEnvironment.getApplication()).downloadFile(base + "/none.txt", file.getPath()));
        assertFalse(file.exists());
    }
}
