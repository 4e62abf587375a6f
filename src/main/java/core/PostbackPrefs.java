package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the install's conversion postback is still to be sent: once, and only for an install
 * that came with a click id.
 */
public class PostbackPrefs {
    private final SharedPreferences prefs;

    public PostbackPrefs(Context context) {
        prefs = context.getSharedPreferences("postback_prefs", Context.MODE_PRIVATE);
    }

    public boolean shouldSend() {
        SdkCore core = SdkCore.getInstance();
        return !prefs.getBoolean("sent", false) && core != null && core.getDeviceInfo() != null
                && !core.getDeviceInfo().clickId().isEmpty();
    }

    public void markSent() {
        prefs.edit().putBoolean("sent", true).apply();
    }
}
