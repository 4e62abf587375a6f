/*
 * Bundles what a trigger notification needs: an Activity class, five integer values exposed by
 * getters as layout, icon, text and button ids, and seven lists of Trigger.TriggerItem, one per
 * event kind named by each field. The constructor stores every value as given, and the getters
 * hand back those same objects. This class declares setters only for the install, thirty and
 * twenty battery lists. Equality, hashing and the string form all cover the thirteen fields in one
 * fixed order.
 */
package trigger;

public final class TriggerResources {

    /**
     * Holds a Class object, so this names which Activity type to use rather than referring to a
     * running screen.
     */
    private final java.lang.Class<? extends android.app.Activity> bigNotificationActivity;

    private final int layout;

    /**
     * Within this class it is read only by equals, hashCode and toString.
     */
    private final int iconForPush;

    private final int iconId;

    private final int textId;

    private final int buttonId;

    /**
     * The lists are held by reference: the constructor and setters keep the caller's list object
     * and the getters return it, so changing a list through any holder changes this object, its
     * equality and its hash code.
     */
    @org.jetbrains.annotations.NotNull()
    private java.util.List<Trigger.TriggerItem> uninstallList;

    @org.jetbrains.annotations.NotNull()
    private java.util.List<Trigger.TriggerItem> installList;

    @org.jetbrains.annotations.NotNull()
    private java.util.List<Trigger.TriggerItem> chargeList;

    @org.jetbrains.annotations.NotNull()
    private java.util.List<Trigger.TriggerItem> batteryTwentyList;

    @org.jetbrains.annotations.NotNull()
    private java.util.List<Trigger.TriggerItem> batteryThirtyList;

    @org.jetbrains.annotations.NotNull()
    private java.util.List<Trigger.TriggerItem> unlockList;

    @org.jetbrains.annotations.NotNull()
    private java.util.List<Trigger.TriggerItem> wifiList;

    /**
     * Stores each argument directly, with no copying or checking; the NotNull annotations require
     * non-null references from callers, and hashCode depends on that.
     */
    public TriggerResources(@org.jetbrains.annotations.NotNull()
    java.lang.Class<? extends android.app.Activity> bigNotificationActivity, int layout, int iconForPush, int iconId, int textId, int buttonId, @org.jetbrains.annotations.NotNull()
    java.util.List<Trigger.TriggerItem> uninstallList, @org.jetbrains.annotations.NotNull()
    java.util.List<Trigger.TriggerItem> installList, @org.jetbrains.annotations.NotNull()
    java.util.List<Trigger.TriggerItem> chargeList, @org.jetbrains.annotations.NotNull()
    java.util.List<Trigger.TriggerItem> batteryTwentyList, @org.jetbrains.annotations.NotNull()
    java.util.List<Trigger.TriggerItem> batteryThirtyList, @org.jetbrains.annotations.NotNull()
    java.util.List<Trigger.TriggerItem> unlockList, @org.jetbrains.annotations.NotNull()
    java.util.List<Trigger.TriggerItem> wifiList) {
        super();
        this.bigNotificationActivity = bigNotificationActivity;
        this.layout = layout;
        this.iconForPush = iconForPush;
        this.iconId = iconId;
        this.textId = textId;
        this.buttonId = buttonId;
        this.uninstallList = uninstallList;
        this.installList = installList;
        this.chargeList = chargeList;
        this.batteryTwentyList = batteryTwentyList;
        this.batteryThirtyList = batteryThirtyList;
        this.unlockList = unlockList;
        this.wifiList = wifiList;
    }

    /**
     * Returns the same field as getIconId, so the two calls are interchangeable.
     */
    public final int getIconIdValue() {
        return iconId;
    }

    /**
     * Returns the same field as getTextId.
     */
    public final int getTextIdValue() {
        return textId;
    }

    /**
     * Returns the same field as getButtonId.
     */
    public final int getButtonIdValue() {
        return buttonId;
    }

    /**
     * Returns the same field as getLayout.
     */
    public final int getLayoutForPush() {
        return layout;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<Trigger.TriggerItem> getInstallList() {
        return installList;
    }

    /**
     * Replaces the reference outright; a caller still holding the old list from getInstallList
     * keeps that list, which no longer affects this object.
     */
    public final void setInstallList(@org.jetbrains.annotations.NotNull()
    java.util.List<Trigger.TriggerItem> installList) {
        this.installList = installList;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<Trigger.TriggerItem> getBatteryThirtyList() {
        return batteryThirtyList;
    }

    public final void setBatteryThirtyList(@org.jetbrains.annotations.NotNull()
    java.util.List<Trigger.TriggerItem> batteryThirtyList) {
        this.batteryThirtyList = batteryThirtyList;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<Trigger.TriggerItem> getBatteryTwentyList() {
        return batteryTwentyList;
    }

    public final void setBatteryTwentyList(@org.jetbrains.annotations.NotNull()
    java.util.List<Trigger.TriggerItem> batteryTwentyList) {
        this.batteryTwentyList = batteryTwentyList;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.Class<? extends android.app.Activity> getBigNotificationActivity() {
        return bigNotificationActivity;
    }

    public final int getLayout() {
        return layout;
    }

    public final int getIconId() {
        return iconId;
    }

    public final int getTextId() {
        return textId;
    }

    public final int getButtonId() {
        return buttonId;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<Trigger.TriggerItem> getUninstallList() {
        return uninstallList;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<Trigger.TriggerItem> getChargeList() {
        return chargeList;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<Trigger.TriggerItem> getUnlockList() {
        return unlockList;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<Trigger.TriggerItem> getWifiList() {
        return wifiList;
    }

    /**
     * Compares the fields in declaration order and stops at the first difference; lists are
     * compared with List.equals, so two lists match only when they hold equal items in the same
     * order, whatever their implementation class.
     */
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof TriggerResources)) {
            return false;
        }
        TriggerResources that = (TriggerResources) other;
        // Objects.equals treats two nulls as equal and otherwise calls equals on the first value,
        // which for Class objects is identity.
        if (!java.util.Objects.equals(bigNotificationActivity, that.bigNotificationActivity)) {
            return false;
        }
        if (layout != that.layout) {
            return false;
        }
        if (iconForPush != that.iconForPush) {
            return false;
        }
        if (iconId != that.iconId) {
            return false;
        }
        if (textId != that.textId) {
            return false;
        }
        if (buttonId != that.buttonId) {
            return false;
        }
        if (!java.util.Objects.equals(uninstallList, that.uninstallList)) {
            return false;
        }
        if (!java.util.Objects.equals(installList, that.installList)) {
            return false;
        }
        if (!java.util.Objects.equals(chargeList, that.chargeList)) {
            return false;
        }
        if (!java.util.Objects.equals(batteryTwentyList, that.batteryTwentyList)) {
            return false;
        }
        if (!java.util.Objects.equals(batteryThirtyList, that.batteryThirtyList)) {
            return false;
        }
        if (!java.util.Objects.equals(unlockList, that.unlockList)) {
            return false;
        }
        if (!java.util.Objects.equals(wifiList, that.wifiList)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same fields that equals compares, so equal objects hash alike; list hashes come
     * from List.hashCode, which depends on element order.
     */
    @java.lang.Override()
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping
        // silently on int overflow; Integer.hashCode(n) is n itself. With a class hash of 1 and a
        // layout of 2, the first step gives 1 * 31 + 2 = 33, and the next adds iconForPush to 33 *
        // 31 = 1023. It calls hashCode on each reference field directly, so every one must be
        // non-null.
        return (((((((((((bigNotificationActivity.hashCode() * 31 + Integer.hashCode(layout)) * 31
                + Integer.hashCode(iconForPush)) * 31 + Integer.hashCode(iconId))
                * 31 + Integer.hashCode(textId)) * 31 + Integer.hashCode(buttonId)) * 31
                + uninstallList.hashCode()) * 31 + installList.hashCode()) * 31 + chargeList.hashCode())
                * 31 + batteryTwentyList.hashCode()) * 31 + batteryThirtyList.hashCode()) * 31
                + unlockList.hashCode()) * 31 + wifiList.hashCode();
    }

    /**
     * Lists print through their own toString, so each item appears as its TriggerItem toString
     * output, and long lists make a long string.
     */
    @java.lang.Override()
    public java.lang.String toString() {
        return "TriggerResources(bigNotificationActivity=" + bigNotificationActivity + ", layout=" + layout
                + ", iconForPush=" + iconForPush + ", iconId=" + iconId + ", textId=" + textId + ", buttonId="
                + buttonId + ", uninstallList=" + uninstallList + ", installList=" + installList
                + ", chargeList=" + chargeList + ", batteryTwentyList=" + batteryTwentyList + ", batteryThirtyList="
                + batteryThirtyList + ", unlockList=" + unlockList + ", wifiList=" + wifiList + ")";
    }
}
