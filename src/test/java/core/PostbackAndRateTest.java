/*
 * Uses SdkCore's singletons after a fresh start. PostbackPrefs becomes due once a referrer is
 * stored, and the PostbackClient reports failure before a base_url is saved, then sends to a local
 * HttpServer once one is. RateManager offers the dialog only at the third opening after the first
 * launch.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import shiny.apps.studio.safety.snc_app.SNCApp;

@RunWith(RobolectricTestRunner.class)
public class PostbackAndRateTest {
    @Test
    public void theConversionPostbackGoesOutOnceForAClickedInstall() throws Exception {
        SNCApp app = AppStart.fresh();
        PostbackPrefs prefs = SdkCore.getInstance().getPostbackPrefs();
        assertFalse(prefs.shouldSend());
        // commit() writes at once, so shouldSend sees the referrer on the next line.
        app.getSharedPreferences("device_info", Context.MODE_PRIVATE).edit().putString("referrer", "src=net&cnv_id=42").commit();
        assertTrue(prefs.shouldSend());

        List<String> asked = new ArrayList<>();
        // Port 0 lets the system pick a free port on loopback.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/postback", exchange -> {
            asked.add(exchange.getRequestURI().getQuery());
            // A length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        List<String> outcome = new ArrayList<>();
        try {
            PostbackClient client = SdkCore.getInstance().getPostbackClient();
            client.sendEvent("net", "42", "install", () -> outcome.add("sent"), () -> outcome.add("failed"));
            app.getSharedPreferences("postback_prefs", Context.MODE_PRIVATE).edit()
                    .putString("base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/postback").commit();
            client.sendEvent("net", "42", "install", () -> outcome.add("sent"), () -> outcome.add("failed"));
            // The callbacks arrive through the main looper, which waitFor keeps idling.
            AppStart.waitFor(() -> outcome.size() >= 2);
        } finally {
            server.stop(0);
        }
        // The first send, made before base_url was stored, fails. Only the second reaches the
        // server, which records a single query.
        assertEquals(List.of("failed", "sent"), outcome);
        assertEquals(List.of("tracker_id=net&click_id=42&event=install"), asked);
        prefs.markSent();
        assertFalse(prefs.shouldSend());
    }

    @Test
    public void theRateDialogIsOfferedOnceFromTheThirdOpening() {
        AppStart.fresh();
        RateManager rate = SdkCore.getInstance().getRateManager();
        // Openings count from the first launch: the dialog is due after the third and no longer
        // after the fourth.
        rate.onFirstLaunch();
        rate.onAppOpened();
        rate.onAppOpened();
        assertFalse(rate.shouldShowRate());
        rate.onAppOpened();
        assertTrue(rate.shouldShowRate());
        rate.onAppOpened();
        assertFalse(rate.shouldShowRate());
    }
}
