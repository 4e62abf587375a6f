/*
 * Holds one immutable description of a network: its name, an open flag, the encryption text and
 * SecurityLevel, device and hotspot IP strings, and two int measurements. The constructor sets
 * every field once, and the getters only read them. equals, hashCode and toString all use the same
 * eight fields in the same order, so two instances with matching values behave as equal values.
 */
package app.wifi;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkInfo {
    private final String name;

    public final SecurityLevel getEncryptionType() {
        return this.encryptionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo info = (NetworkInfo) o;
        // Intrinsics.areEqual treats two nulls as equal, but the constructor already rejects null
        // for every reference field.
        if (!Intrinsics.areEqual(this.name, info.name)) {
            return false;
        }
        if (this.openNetwork != info.openNetwork) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryption, info.encryption)) {
            return false;
        }
        if (this.encryptionType != info.encryptionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceIp, info.deviceIp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotspotIp, info.hotspotIp)) {
            return false;
        }
        if (this.strength != info.strength) {
            return false;
        }
        return this.speedDown == info.speedDown;
    }

    public final int getSpeedDown() {
        return this.speedDown;
    }

    @Override
    public int hashCode() {
        // The hash is a 31-multiplier fold over the fields in equals order: each step multiplies
        // the running total by 31 and adds the next field's hash. The boolean adds 1 or 0. Six
        // more multiplications by 31 follow that step, so two instances that differ only in
        // openNetwork have hashes that differ by 31^6, wrapped to int. Overflow wraps silently,
        // which does not affect hashing.
        int hashCode = this.name.hashCode() * 31;
        int openNetworkHash = this.openNetwork ? 1 : 0;
        return ((((((((((((hashCode + openNetworkHash) * 31) + this.encryption.hashCode()) * 31) + this.encryptionType.hashCode()) * 31) + this.deviceIp.hashCode()) * 31) + this.hotspotIp.hashCode()) * 31) + Integer.hashCode(this.strength)) * 31) + Integer.hashCode(this.speedDown);
    }

    @Override
    public String toString() {
        return "NetworkInfo(name=" + this.name + ", isOpenNetwork=" + this.openNetwork + ", encryption=" + this.encryption + ", encryptionType=" + this.encryptionType + ", deviceIp=" + this.deviceIp + ", hotspotIp=" + this.hotspotIp + ", strength=" + this.strength + ", speedDown=" + this.speedDown + ")";
    }

    private final boolean openNetwork;
    private final String encryption;
    private final SecurityLevel encryptionType;
    private final String deviceIp;
    private final String hotspotIp;
    private final int strength;
    private final int speedDown;

    public final int getStrength() {
        return this.strength;
    }

    public final String getEncryption() {
        return this.encryption;
    }

    public final String getName() {
        return this.name;
    }

    public final String getHotspotIp() {
        return this.hotspotIp;
    }

    /**
     * The null checks run before any assignment, so a null name, encryption, encryptionType,
     * deviceIp or hotspotIp throws and no instance is created. strength and speedDown accept any
     * int, including negative values.
     */
    public NetworkInfo(String name, boolean isOpenNetwork, String encryption, SecurityLevel encryptionType, String deviceIp, String hotspotIp, int strength, int speedDown) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(encryption, "encryption");
        Intrinsics.checkNotNullParameter(encryptionType, "encryptionType");
        Intrinsics.checkNotNullParameter(deviceIp, "deviceIp");
        Intrinsics.checkNotNullParameter(hotspotIp, "hotspotIp");
        this.name = name;
        this.openNetwork = isOpenNetwork;
        this.encryption = encryption;
        this.encryptionType = encryptionType;
        this.deviceIp = deviceIp;
        this.hotspotIp = hotspotIp;
        this.strength = strength;
        this.speedDown = speedDown;
    }

    public final String getDeviceIp() {
        return this.deviceIp;
    }

    public final boolean isOpenNetwork() {
        return this.openNetwork;
    }
}
