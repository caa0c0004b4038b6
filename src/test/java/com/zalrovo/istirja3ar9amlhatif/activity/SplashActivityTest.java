/*
 * Drives SplashActivity against a local HTTP server bound to the host, port and path of
 * R.string.domain_url. The server answers every request with a one-element JSON array holding the
 * ten ad ids. Tests change the status code, remove or blank an id, or go offline. They then check
 * whether the splash hands off to HELPER exactly once or shows its retry card.
 */
package com.zalrovo.istirja3ar9amlhatif.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.zalrovo.istirja3ar9amlhatif.AppTestBase;
import com.zalrovo.istirja3ar9amlhatif.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashActivityTest extends AppTestBase {
    /**
     * Each key is also a public static field of SplashActivity; its test value is "test-" plus the
     * key, so assertions can tell which response set it.
     */
    private static final String[] KEYS = {"OPENAPP_ID_ADMOB", "NATIVE_ID_ADMOB", "BANNER_ID_ADMOB",
            "INTERS_ID_ADMOB", "INTERS_ID_APPLOVIN", "BANNER_ID_PANGLE", "INTERS_ID_PANGLE",
            "NATIVE_ID_PANGLE", "BANNER_ID_FACEBOOK", "INTERS_ID_FACEBOOK"};
    private HttpServer server;
    /**
     * Incremented on the server's thread, hence atomic.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Tests change status and ids before starting the splash; the handler reads both on every
     * request.
     */
    private int status = 200;
    private JSONObject ids = new JSONObject();

    @Before
    public void startServer() throws Exception {
        for (String key : KEYS) {
            ids.put(key, "test-" + key);
        }
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.domain_url));
        // url.getPort() is -1 when the URL has no port, which InetSocketAddress rejects, so
        // domain_url must carry an explicit port.
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            requests.incrementAndGet();
            byte[] body = new JSONArray().put(ids).toString().getBytes(StandardCharsets.UTF_8);
            // The declared length equals the body size, so the client reads a fixed-length
            // response.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stops without delay so the port is free for the next test's server.
        server.stop(0);
    }

    @Test
    public void offlineShowsOnlyTheRetryCardWhichRestartsTheSplash() {
        setOffline();
        SplashActivity splash = start(SplashActivity.class).get();
        View repeat = splash.findViewById(R.id.repeat);
        assertEquals(View.VISIBLE, repeat.getVisibility());
        // Offline, the splash shows the retry card without sending any request.
        assertEquals(0, requests.get());

        repeat.performClick();
        // The retry card restarts SplashActivity and finishes the old instance.
        assertStarted(SplashActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentThenTheServersIdsThenOneHandoffToHelper() throws Exception {
        SplashActivity splash = start(SplashActivity.class).get();
        waitFor(splash::isFinishing);
        // Extra looper time after finishing lets a second handoff show up, which the assertNull
        // below would catch.
        runLooper(300);

        assertStarted(HELPER.class);
        assertNull(nextStarted());
        // Exactly one request: ids are fetched once per splash.
        assertEquals(1, requests.get());
        for (String key : KEYS) {
            assertEquals("test-" + key, SplashActivity.class.getField(key).get(null));
        }
    }

    @Test
    public void anHttpErrorShowsTheRetryCard() throws Exception {
        status = 500;
        SplashActivity splash = start(SplashActivity.class).get();
        View repeat = splash.findViewById(R.id.repeat);
        // A 500 response ends on the retry card, with nothing started.
        waitFor(() -> repeat.getVisibility() == View.VISIBLE);
        assertNull(nextStarted());
    }

    @Test
    public void aMissingKeyShowsTheRetryCardInsteadOfTheHandoff() throws Exception {
        // One missing key is enough to reject the whole response.
        ids.remove("INTERS_ID_FACEBOOK");
        SplashActivity splash = start(SplashActivity.class).get();
        waitFor(() -> requests.get() == 1);
        // Waits past the request so a late handoff would have time to appear.
        runLooper(300);

        assertNull(nextStarted());
        assertFalse(splash.isFinishing());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.repeat).getVisibility());
    }

    @Test
    public void withoutAnApplovinAdTheSplashStillHandsOff() throws Exception {
        // An empty AppLovin id must still end in the handoff to HELPER.
        ids.put("INTERS_ID_APPLOVIN", "");
        SplashActivity splash = start(SplashActivity.class).get();
        waitFor(splash::isFinishing);
        assertStarted(HELPER.class);
    }
}
