package com.yandex.metrica.impl.subscription;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

/** Calls into a system service; a missing service or a failing call (such as a denied permission) gives null. */
public final class SafeServiceCaller {
    private static final String TAG = "SafeServiceCaller";

    private SafeServiceCaller() {
    }

    @Nullable
    public static Object call(ServiceLookup fn, Context context, String serviceName, String whileWhat, String serviceType) {
        Object service = context.getSystemService(serviceName);
        if (service == null) {
            return null;
        }
        try {
            return fn.apply(service);
        } catch (Throwable t) {
            Log.w(TAG, "Exception while " + whileWhat + " from " + serviceType, t);
            return null;
        }
    }

    public static boolean isApiLevelAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }
}
