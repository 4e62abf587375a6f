/*
 * Sends each message both to the Crashlytics log and to Logcat at debug level under a fixed tag,
 * through one shared instance.
 */
package analytics.events;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class DebugLogger {
    public static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {
    }

    @SuppressLint("LogNotTimber")
    public final int log(String message) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // A null message throws NullPointerException here, before anything is logged.
        Intrinsics.checkNotNull(message);
        crashlytics.log(message);
        return Log.d("RoboCleaner", message);
    }
}
