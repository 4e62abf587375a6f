/*
 * Keeps an open counter and a shown flag in the rate_prefs preferences. onFirstLaunch resets both,
 * onAppOpened adds one to the counter, and shouldShowRate both decides and uses up the single
 * chance.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Decides when the rate dialog is offered: once, from the third opening of the app on.
 */
public class RateManager {
    private final SharedPreferences prefs;

    public RateManager(Context context) {
        prefs = context.getSharedPreferences("rate_prefs", Context.MODE_PRIVATE);
    }

    public void onFirstLaunch() {
        prefs.edit().putInt("open_count", 0).putBoolean("rate_shown", false).apply();
    }

    public void onAppOpened() {
        prefs.edit().putInt("open_count", prefs.getInt("open_count", 0) + 1).apply();
    }

    public boolean shouldShowRate() {
        // After opens one and two the count is 2, so this returns false. The third open makes it
        // 3, and the next call returns true.
        if (prefs.getBoolean("rate_shown", false) || prefs.getInt("open_count", 0) < 3) {
            return false;
        }
        // The flag is stored before returning, so every later call returns false.
        prefs.edit().putBoolean("rate_shown", true).apply();
        return true;
    }
}
