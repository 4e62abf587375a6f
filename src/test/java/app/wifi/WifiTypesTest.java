/*
 * Checks the value behaviour of the Wi-Fi model types. NetworkInfo and WifiListItem equality and
 * hash codes follow their fields, and NetworkInfo rejects a null first argument. SecurityLevel
 * declares its constants from dangerous to safe.
 */
package app.wifi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.wifi.ScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiTypesTest {
    /**
     * Builds networks that differ only in security level and strength, so each inequality isolates
     * a single field.
     */
    private static NetworkInfo network(SecurityLevel level, int strength) {
        return new NetworkInfo("home", false, "WPA2", level, "192.0.2.10", "192.0.2.1", strength, 100);
    }

    @Test
    public void networkInfoIsEqualByEveryField() {
        assertEquals(network(SecurityLevel.SAFELY, 3), network(SecurityLevel.SAFELY, 3));
        assertEquals(network(SecurityLevel.SAFELY, 3).hashCode(), network(SecurityLevel.SAFELY, 3).hashCode());
        assertNotEquals(network(SecurityLevel.SAFELY, 3), network(SecurityLevel.RISKILY, 3));
        assertNotEquals(network(SecurityLevel.SAFELY, 3), network(SecurityLevel.SAFELY, 2));
        // A null first argument must fail with NullPointerException at construction, even though
        // empty strings are accepted elsewhere.
        assertThrows(NullPointerException.class,
                () -> new NetworkInfo(null, false, "", SecurityLevel.SAFELY, "", "", 0, 0));
    }

    @Test
    public void wifiListItemIsEqualByItsScanResultNameLevelAndConnection() {
        ScanResult scan = new ScanResult();
        // The same ScanResult instance is reused, so equality here turns on the name, level and
        // connection flag.
        WifiListItem item = new WifiListItem(scan, "home", SecurityLevel.DANGEROUS, true);
        assertEquals(item, new WifiListItem(scan, "home", SecurityLevel.DANGEROUS, true));
        assertEquals(item.hashCode(), new WifiListItem(scan, "home", SecurityLevel.DANGEROUS, true).hashCode());
        assertNotEquals(item, new WifiListItem(scan, "home", SecurityLevel.DANGEROUS, false));
        // toString starts with WiFiList rather than the class name WifiListItem.
        assertTrue(item.toString().startsWith("WiFiList(scanResult="));
    }

    @Test
    public void securityLevelsRunFromDangerousToSafe() {
        // values() follows declaration order, so this fixes the ordinal of each constant.
        assertArrayEquals(new SecurityLevel[] {SecurityLevel.DANGEROUS, SecurityLevel.RISKILY, SecurityLevel.SAFELY},
                SecurityLevel.values());
    }
}
