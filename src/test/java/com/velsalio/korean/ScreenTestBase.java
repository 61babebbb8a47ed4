package com.velsalio.korean;

import static org.junit.Assert.assertEquals;

import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.util.Utils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import phone.Phone;
import server.Server;

/**
 * Runs the app on the stand-in phone against the stand-in server, started in-process once on a free
 * port (the setting korean.api.host points the app at it) and restarted with fresh data for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    private static Server server;
    private static HttpServer other;
    private static int port;
    /** The path and query of the last request that serverAnswers' body answered. */
    protected static String lastRequest;
    protected Phone phone;

    @Before
    public void startApp() throws IOException {
        if (server == null) {
            server = Server.start(0);
            port = server.port();
            String host = "http://127.0.0.1:" + server.port();
            System.setProperty("korean.api.host", host);
            // each Robolectric sandbox (one per set of shadows) loads the app's Urls at once, with its own server
            assertEquals(host, Urls.URL_API_HOST);
        } else {
            serverBack();
        }
        PreferencesManager.getInstance().setUserIdApi("");
        // the clock starts again with each test, but a press of the test before may still be remembered
        ReflectionHelpers.setStaticField(Utils.class, "lastPress", -1000L);
        phone = new Phone(System.out).launch();
    }

    /**
     * Stops the server: each request then fails as with a lost network (body null) or gets this body,
     * until serverBack() starts the server again with fresh data.
     */
    protected void serverAnswers(String body) throws IOException {
        server.stop();
        if (other != null) {
            other.stop(0);
            other = null;
        }
        if (body != null) {
            other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            other.createContext("/", ex -> {
                lastRequest = ex.getRequestURI().toString();
                ex.getRequestBody().readAllBytes();
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
                ex.close();
            });
            other.start();
        }
    }

    protected void serverBack() throws IOException {
        serverAnswers(null);
        server = Server.start(port);
    }

    /** Logs in as a user of the server's data (both have the password 123456). */
    protected void loginAs(String userId) {
        PreferencesManager.getInstance().setUserIdApi(userId);
    }

    protected void assertTop(Class<?> screen) {
        assertEquals(screen, phone.top().getClass());
    }

    protected void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    protected String text(String name) {
        return ((android.widget.TextView) phone.find(name, 1)).getText().toString();
    }
}
