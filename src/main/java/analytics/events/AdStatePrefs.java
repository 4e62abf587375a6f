/*
 * Records ad display flags in the private "WAD_HELPER" preferences store through one shared
 * instance. The two setters only ever write true for their own key, and the banner reader returns
 * false until that key has been written. No method here clears a flag or writes the banner key.
 */
package analytics.events;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AdStatePrefs {
    public static final AdStatePrefs INSTANCE = new AdStatePrefs();

    private AdStatePrefs() {
    }

    /**
     * Each call opens the same named file in private mode, so all three methods read and write one
     * shared store.
     */
    private SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("WAD_HELPER", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public final boolean setSplashShowing(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = getPrefs(context).edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putBoolean("SPLASH_SHOWING", true);
        // apply writes asynchronously, so the true returned next does not confirm the value
        // reached disk.
        edit.apply();
        return true;
    }

    public final boolean setInterShowing(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = getPrefs(context).edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putBoolean("INTER_SHOWING", true);
        edit.apply();
        return true;
    }

    public final boolean isBannerShowing(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getPrefs(context).getBoolean("BANNER_SHOWING", false);
    }
}
