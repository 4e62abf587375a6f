package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The install's attribution (prefs "paid_traffic_prefs"): whether it was checked, and whether it
 * came from paid traffic, which takes the app into the black flow.
 */
public class PaidTrafficStore {
    private static PaidTrafficStore instance;
    private final SharedPreferences prefs;
    private final boolean firstLaunch;

    private PaidTrafficStore(Context context) {
        prefs = context.getSharedPreferences("paid_traffic_prefs", Context.MODE_PRIVATE);
        firstLaunch = !prefs.getBoolean("launched", false);
        prefs.edit().putBoolean("launched", true).apply();
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new PaidTrafficStore(context.getApplicationContext());
        }
    }

    /** Null before init. */
    public static PaidTrafficStore getInstance() {
        return instance;
    }

    /** True when this process runs the app's first launch. */
    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public boolean isChecked() {
        return prefs.getBoolean("checked", false);
    }

    public void setChecked(boolean checked) {
        prefs.edit().putBoolean("checked", checked).apply();
    }

    public void setAttributed(boolean attributed) {
        prefs.edit().putBoolean("attributed", attributed).apply();
    }

    public boolean isBlackFlow() {
        return prefs.getBoolean("attributed", false);
    }

    /** The SDK's features run only for a checked paid install. */
    public boolean isEnabled() {
        return isChecked() && isBlackFlow();
    }
}
