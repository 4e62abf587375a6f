/*
 * Static helpers with no state of their own. The flags live in the private "sdk_prefs" file and
 * read false until written. The two app actions log an event with the package name, then open the
 * system screen, doing nothing when no activity can take it.
 */
package util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import analytics.EventLogger;

/** Small SDK helpers: process name, opt-out and full-screen flags, app uninstall and settings. */
public final class SdkUtils {
    private SdkUtils() {
    }

    public static String getProcessName(Context context) {
        // From API 28 the platform gives the name directly; older versions search the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The list may be null, and it is fetched a second time for the loop.
        if (manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == Process.myPid()) {
                    return process.processName;
                }
            }
        }
        // Falls back to the package name, which is the default name of an app's main process.
        return context.getPackageName();
    }

    public static boolean checkOptedOut(Context context) {
        return prefs(context).getBoolean("opted_out", false);
    }

    public static boolean shouldOpenFullscreen(Context context) {
        return prefs(context).getBoolean("open_fullscreen", false);
    }

    public static void clearOpenFullscreen(Context context) {
        // Writes false rather than removing the key; apply() saves in the background, but a read
        // right after already sees false.
        prefs(context).edit().putBoolean("open_fullscreen", false).apply();
    }

    public static void logUninstall(Fragment fragment, String packageName, EventLogger logger) {
        // The event is logged first, so it is counted even when no screen opens.
        logger.logEvent("apps_uninstall", packageBundle(packageName));
        open(fragment, new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }

    public static void logSettings(Fragment fragment, String packageName, EventLogger logger) {
        logger.logEvent("apps_settings", packageBundle(packageName));
        // The "package:" scheme with the package name is the form both the delete action and the
        // app-details settings screen take.
        open(fragment, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE);
    }

    private static Bundle packageBundle(String packageName) {
        Bundle bundle = new Bundle();
        bundle.putString("package", packageName);
        return bundle;
    }

    private static void open(Fragment fragment, Intent intent) {
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No screen for it on this device: nothing to open.
        }
    }
}
