/*
 * Reads the device's active SIM subscriptions from the telephony subscription service and maps
 * each one to a SimSubscription holding MCC, MNC, a data roaming flag and the carrier name. The
 * service call goes through SafeServiceCaller, and a null result gives an empty list.
 */
package com.yandex.metrica.impl.subscription;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import kotlin.collections.CollectionsKt;
import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.M)
@DoNotInline
public final class SubscriptionInfoProvider {
    public static final SubscriptionInfoProvider INSTANCE = new SubscriptionInfoProvider();

    private SubscriptionInfoProvider() {
    }

    public static final List<SimSubscription> getSubscriptionInfos(Context context) {
        Iterable<SubscriptionInfo> list = (List<SubscriptionInfo>) SafeServiceCaller.call(
                ServiceLookup.INSTANCE, context, "telephony_subscription_service",
                "getting active subcription info list", "SubscriptionManager");
        if (list != null) {
            // Presizes the list to the source size, or to 10 when the iterable is not a
            // Collection.
            List<SimSubscription> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SubscriptionInfo subscriptionInfo : list) {
                // Only DATA_ROAMING_ENABLE counts as roaming; any other value becomes false.
                boolean dataRoaming = subscriptionInfo.getDataRoaming() == SubscriptionManager.DATA_ROAMING_ENABLE;
                // The carrier name may be null, so it is converted to a String only when present.
                CharSequence carrierName = subscriptionInfo.getCarrierName();
                // From API 29 on, MCC and MNC are read through the helper instead of the deprecated int getters.
                arrayList.add(new SimSubscription(SafeServiceCaller.isApiLevelAtLeast(Build.VERSION_CODES.Q) ? SubscriptionInfoHelper.getMcc(subscriptionInfo) : Integer.valueOf(subscriptionInfo.getMcc()), SafeServiceCaller.isApiLevelAtLeast(Build.VERSION_CODES.Q) ? SubscriptionInfoHelper.getMnc(subscriptionInfo) : Integer.valueOf(subscriptionInfo.getMnc()), dataRoaming, carrierName != null ? carrierName.toString() : null));
            }
            return arrayList;
        }
        // Callers get an empty list, not null, when the service call yields nothing.
        return CollectionsKt.emptyList();
    }
}
