/*
 * Robolectric tests of the home screen's check buttons as they run through the step screen. setUp
 * makes a fresh app and keeps the shadow of its WifiManager, and each test primes the system state
 * it needs. check then launches a new activity, clicks a button and advances the main looper until
 * the result replaces the progress. doneThenHome finishes a result and expects back to return
 * home. The battery and Wi-Fi tests compare the whole result text, so any change to its wording or
 * line order breaks them.
 */
package whiteflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;

import core.AppStart;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_activities.MainScreens;
import shiny.apps.studio.safety.snc_activities.SNCMainActivity;
import shiny.apps.studio.safety.snc_app.SNCApp;
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.ActionStepperFragment;
import shiny.apps.studio.safety.snc_navigation.SNCNavigator;

@RunWith(RobolectricTestRunner.class)
public class WhiteStepsTest {
    private SNCApp app;
    private SNCMainActivity activity;
    private SNCNavigator navigator;
    private ShadowWifiManager wifi;

    @Before
    public void setUp() {
        app = AppStart.fresh();
        wifi = shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** From home: the check's step shows its title and a progress until its result takes its place. */
    private String check(int button, String title) {
        // The activity is built here, after the test has primed the battery or Wi-Fi state, so
        // that state is in place before the screen starts.
        activity = Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).setup().get();
        navigator = activity.currentNavigator();
        activity.findViewById(button).performClick();
        assertTrue(navigator.currentFragment() instanceof ActionStepperFragment);
        assertEquals(title, text(R.id.toolbar_title));
        // Ten seconds of looper time lets the delayed move from progress to result run, and the
        // title must stay the same across it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(title, text(R.id.toolbar_title));
        return text(R.id.result_text);
    }

    /** Done puts the done step in the result's place, so back goes home. */
    private void doneThenHome(String title) {
        activity.findViewById(R.id.result_done).performClick();
        assertEquals(title + ": done", text(R.id.done_text));
        activity.onBackPressed();
        assertTrue(navigator.currentFragment() instanceof MainWhiteFragment);
    }

    @Test
    public void theHomeListsTheChecksAndTheToolbarShowsNoTitleBesideTheScreens() {
        activity = Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).setup().get();
        ViewGroup home = (ViewGroup) activity.findViewById(R.id.white_energy).getParent();
        String[] labels = {"Battery saver", "Anti-hack", "Dead pixels", "Wi-Fi security", "Apps manager"};
        // Only the first five children are checked, in this order; any further children of the
        // same parent are not.
        for (int i = 0; i < labels.length; i++) assertEquals(labels[i], ((Button) home.getChildAt(i)).getText().toString());
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The custom title and the premium group are skipped; any other text view in the
            // toolbar must have a zero text size.
            if (child instanceof TextView && child.getId() != R.id.toolbar_title && child.getId() != R.id.premium_group)
                assertEquals(0f, ((TextView) child).getTextSize(), 0f); // the action bar's own title (the app's name)
        }
    }

    @Test
    public void energyShowsTheBatteryState() {
        // EXTRA_TEMPERATURE is in tenths of a degree, so 315 shows as 31.5 °C, and level 42 of
        // scale 100 shows as 42 %.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        assertEquals("Level: 42 %\nCharging\nTemperature: 31.5 °C", check(R.id.white_energy, "Battery saver"));
        doneThenHome("Battery saver");
    }

    @Test
    public void wifiSecurityRatesTheConnectedWpa2NetworkSafeAndTheOpenOneDangerous() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(info).setRssi(-55);
        shadowOf(info).setLinkSpeed(72);
        wifi.setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo holds the address with its first octet in the lowest byte: c0 is 192, a8 is
        // 168, then 01 and 01.
        dhcp.gateway = 0x0101a8c0; // 192.168.1.1
        wifi.setDhcpInfo(dhcp);
        // Home carries WPA2 and is the connected network, and the Encryption line must match its
        // scan capabilities; Cafe lists only [ESS], with no encryption, and must be rated
        // dangerous.
        wifi.setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "aa:aa:aa:aa:aa:aa", "[WPA2-PSK-CCMP][ESS]", -55, 2412),
                ShadowScanResult.newInstance("Cafe", "bb:bb:bb:bb:bb:bb", "[ESS]", -70, 2437)));

        assertEquals("Connected to Home: SAFELY\nEncryption: [WPA2-PSK-CCMP][ESS]\nDevice IP: 192.168.1.20\n"
                        + "Gateway IP: 192.168.1.1\nSignal: -55 dBm\nLink speed: 72 Mbps\n\n"
                        + "Networks found: 2\nHome: SAFELY\nCafe: DANGEROUS",
                check(R.id.white_wifi_security, "Wi-Fi security"));
        // The default here is true, so the check must have stored false under key_need_to_use for
        // this to pass.
        assertFalse(app.getSharedPreferences("wifi_widget_prefs", Context.MODE_PRIVATE).getBoolean("key_need_to_use", true));
        doneThenHome("Wi-Fi security");
    }

    @Test
    public void withWifiOffTheResultSaysNoWifiIsConnected() {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // No scan results are set in this test, so the count is zero along with the missing
        // connection.
        assertEquals("No Wi-Fi is connected\n\nNetworks found: 0", check(R.id.white_wifi_security, "Wi-Fi security"));
    }
}
