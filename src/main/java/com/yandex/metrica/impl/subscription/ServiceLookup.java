/*
 * A stateless singleton passed to SafeServiceCaller.call, which supplies the service object and
 * turns any exception into null.
 */
package com.yandex.metrica.impl.subscription;

import android.annotation.SuppressLint;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.annotation.Nullable;

import java.util.List;

/** Reads the active subscriptions from a SubscriptionManager; SafeServiceCaller absorbs a SecurityException. */
public final class ServiceLookup {
    public static final ServiceLookup INSTANCE = new ServiceLookup();

    private ServiceLookup() {
    }

    @Nullable
    @SuppressLint("MissingPermission")
    public List<SubscriptionInfo> apply(Object service) {
        // The object must be a SubscriptionManager, else the cast throws ClassCastException; the
        // returned list itself may be null.
        return ((SubscriptionManager) service).getActiveSubscriptionInfoList();
    }
}
