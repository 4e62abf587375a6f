/*
 * Covers several analytics helpers under Robolectric, each test starting from AppStart.fresh().
 * Recorded events read as "event", the name, then the parameters and the user properties in
 * braces, so the first test checks names, parameters and the flowType property together. The
 * collector test runs a local HTTP server on the loopback address and expects the tracker to post
 * a session and then an event to it. The rest check FeatureRouter's lookups, the twelve-hour
 * OfferTimer against its stored start time, and the ad-state flag and debug log tag.
 */
package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.lanbelix.sdk.ads.ConsentFormException;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsLogger;
import app.security.Feature;
import core.AppStart;
import core.SdkCore;
import kotlin.Unit;
import shiny.apps.studio.safety.snc_app.SNCApp;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void eventsAndUserPropertiesReachTheLogger() {
        AppStart.fresh();
        // Set first so that every later event carries flowType=black in its user-property braces.
        SdkCore.getInstance().getLogger().setUserProperty("flowType", "black");
        AnalyticsLogger.log("back_home");
        // Feature and step number form the event name: ENERGY with step 2 is logged as
        // aws_energy_stepper_2.
        StepperTracker.INSTANCE.trackStep(Feature.ENERGY, 2);
        ConsentResultHandler consent = new ConsentResultHandler(new Bundle(), () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        consent.onError(new ConsentFormException(2, "failed"));
        // Both calls write into the same session Bundle, so the consent event also carries
        // error_code 302 and error_message from the earlier failure.
        consent.onConsentResult(true);

        List<String> events = AppStart.events();
        assertTrue(events.contains("event back_home {} {flowType=black}"));
        assertTrue(events.contains("event aws_energy_stepper_2 {} {flowType=black}"));
        assertTrue(events.contains("event consent_was_failure {error_code=302, error_message=failed} {flowType=black}"));
        assertTrue(events.contains(
                "event consent_was_given {consent_given=true, error_code=302, error_message=failed} {flowType=black}"));
    }

    @Test
    public void theCollectorReceivesTheSessionEventsAndTrackingProperties() throws Exception {
        SNCApp app = AppStart.fresh();
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, read back through getAddress when building
        // base_url.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                body.transferTo(bytes);
                // Each request is queued as its path and body joined by one space, which the
                // assertions later split at fixed offsets.
                received.add(exchange.getRequestURI().getPath() + " " + bytes.toString(StandardCharsets.UTF_8));
            }
            // Status 204 with length -1 answers with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            // commit writes synchronously, so the tracker built afterwards reads the local
            // base_url and referrer.
            app.getSharedPreferences("analytics_client", Context.MODE_PRIVATE).edit()
                    .putString("base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
            app.getSharedPreferences("device_info", Context.MODE_PRIVATE).edit()
                    .putString("referrer", "src=net&cnv_id=42&utm_medium=cpc").commit();

            new AnalyticsTracker(app, "key-1").logEvent("opened");

            // poll waits up to five seconds and returns null on timeout, which then fails the test
            // with an exception.
            String session = received.poll(5, TimeUnit.SECONDS);
            assertTrue(session.startsWith("/session "));
            // substring(9) drops "/session" (eight characters) and the space, leaving the JSON
            // body.
            assertEquals("cpc", new JSONObject(session.substring(9)).getString("utm_medium"));
            String event = received.poll(5, TimeUnit.SECONDS);
            // substring(7) drops "/event" and the space in the same way.
            JSONObject body = new JSONObject(event.substring(7));
            assertTrue(event.startsWith("/event "));
            assertEquals("opened", body.getString("name"));
            assertEquals("key-1", body.getString("api_key"));
            // The referrer's src and cnv_id are expected as the user properties source_user and
            // cnv_id.
            assertEquals("net", body.getJSONObject("user_properties").getString("source_user"));
            assertEquals("42", body.getJSONObject("user_properties").getString("cnv_id"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theFeatureRouterSuggestsByNotificationAction() {
        Context app = AppStart.fresh();
        FeatureRouter router = FeatureRouter.INSTANCE;
        assertEquals(Feature.ENERGY, router.resolveFeature("battery1"));
        assertEquals(Feature.WIFI_SECURITY, router.resolveFeature("WiFiSecurity"));
        // resolveFeature has no match for clean1 while handleNotificationAction maps it to JUNK;
        // AntiHack is handled as no suggestion.
        assertNull(router.resolveFeature("clean1"));
        assertEquals(Feature.JUNK, router.handleNotificationAction("clean1"));
        assertEquals(Feature.CPU, router.handleNotificationAction("Cpu"));
        assertNull(router.handleNotificationAction("AntiHack"));
        Feature random = router.handleNotificationAction("random1");
        // random1 may yield any of four features or none, so only membership is checked.
        assertTrue(random == null || List.of(Feature.MEMORY, Feature.ENERGY, Feature.CPU, Feature.JUNK).contains(random));
        assertEquals("Battery saver", app.getString(router.featureTitleRes(Feature.ENERGY)));
        // A feature without a title resource gives 0.
        assertEquals(0, router.featureTitleRes(Feature.MEMORY));
    }

    @Test
    public void theOfferRunsTwelveHoursFromItsFirstStart() {
        Context app = AppStart.fresh();
        TextView text = new TextView(app);
        OfferTimer timer = new OfferTimer(app);
        timer.start(text, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Right after start the text shows the hours, minutes and seconds left; the pattern
        // accepts 11:00:00 to 12:59:59.
        assertTrue(text.getText().toString(), text.getText().toString().matches("1[12]:[0-5]\\d:[0-5]\\d"));
        assertFalse(timer.isExpired());
        timer.stop();

        app.getSharedPreferences("timer_prefs", Context.MODE_PRIVATE).edit()
                .putLong("offer_timer_start_time", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(12) + 5_000).commit();
        boolean[] finished = {false};
        assertTrue(timer.isExpired());
        // Starting again is expected to keep the stored start; six seconds of fake time pass the
        // end, so the finish callback runs and the timer stops.
        timer.start(text, () -> finished[0] = true);
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertTrue(finished[0]);
        assertFalse(timer.isRunning());
    }

    @Test
    public void adStateFlagsAndDebugLinesAreKept() {
        Context app = AppStart.fresh();
        assertTrue(AdStatePrefs.INSTANCE.setSplashShowing(app));
        // The flag is kept in the WAD_HELPER preferences under SPLASH_SHOWING.
        assertTrue(app.getSharedPreferences("WAD_HELPER", Context.MODE_PRIVATE).getBoolean("SPLASH_SHOWING", false));
        assertFalse(AdStatePrefs.INSTANCE.isBannerShowing(app));
        DebugLogger.INSTANCE.log("MainActivity.onResume()");
        // DebugLogger writes its line under the RoboCleaner log tag, read back through ShadowLog.
        assertEquals("MainActivity.onResume()", org.robolectric.shadows.ShadowLog.getLogsForTag("RoboCleaner").get(0).msg);
    }
}
