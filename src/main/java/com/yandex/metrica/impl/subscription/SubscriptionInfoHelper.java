package com.yandex.metrica.impl.subscription;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.SubscriptionInfo;

import androidx.annotation.Nullable;

/** MCC and MNC from the string getters of API 29; null when absent or not a number. */
@TargetApi(Build.VERSION_CODES.Q)
public final class SubscriptionInfoHelper {
    private SubscriptionInfoHelper() {
    }

    @Nullable
    public static Integer getMcc(SubscriptionInfo info) {
        return parse(info.getMccString());
    }

    @Nullable
    public static Integer getMnc(SubscriptionInfo info) {
        return parse(info.getMncString());
    }

    @Nullable
    private static Integer parse(@Nullable String value) {
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
