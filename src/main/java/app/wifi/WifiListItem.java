/*
 * Pairs an Android ScanResult with a display name, a SecurityLevel and a connected flag as one
 * immutable entry. The constructor sets all four values once and rejects null for the three
 * references. equals and hashCode compare entries by these values.
 */
package app.wifi;

import android.net.wifi.ScanResult;

import kotlin.jvm.internal.Intrinsics;

public final class WifiListItem {
    private final String name;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WifiListItem)) {
            return false;
        }
        WifiListItem item = (WifiListItem) o;
        // This comparison rests on ScanResult.equals, which decides whether items that wrap
        // distinct ScanResult objects compare equal.
        if (!Intrinsics.areEqual(this.scanResult, item.scanResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
        }
        if (this.encryption != item.encryption) {
            return false;
        }
        return this.connected == item.connected;
    }

    public final SecurityLevel getEncryption() {
        return this.encryption;
    }

    @Override
    public int hashCode() {
        // connected is added after the final multiplication by 31, unlike the other fields, so
        // toggling only that flag changes the hash by exactly 1.
        int hashCode = ((((this.scanResult.hashCode() * 31) + this.name.hashCode()) * 31) + this.encryption.hashCode()) * 31;
        int connectedHash = this.connected ? 1 : 0;
        return hashCode + connectedHash;
    }

    @Override
    public String toString() {
        return "WiFiList(scanResult=" + this.scanResult + ", name=" + this.name + ", encryption=" + this.encryption + ", connected=" + this.connected + ")";
    }

    private final ScanResult scanResult;
    private final SecurityLevel encryption;
    private final boolean connected;

    public final String getName() {
        return this.name;
    }

    public final ScanResult getScanResult() {
        return this.scanResult;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public WifiListItem(ScanResult scanResult, String name, SecurityLevel encryption, boolean isConnected) {
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(encryption, "encryption");
        this.scanResult = scanResult;
        this.name = name;
        this.encryption = encryption;
        this.connected = isConnected;
    }
}
