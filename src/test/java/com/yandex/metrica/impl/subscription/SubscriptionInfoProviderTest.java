/*
 * Sets active SIMs on Robolectric's shadow SubscriptionManager and checks what
 * SubscriptionInfoProvider.getSubscriptionInfos builds from them. MCC and MNC strings become
 * numbers, or null when they don't parse. Data roaming 1 becomes true, a missing carrier name
 * stays null, and without the phone-state permission the result is empty.
 */
package com.yandex.metrica.impl.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SubscriptionManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionInfoProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the shadow of the manager that the application context hands out.
     */
    private final ShadowSubscriptionManager subscriptions =
            shadowOf(context.getSystemService(SubscriptionManager.class));

    @Test
    public void readsEachSimsCodesCarrierAndRoaming() {
        subscriptions.setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setMcc("310").setMnc("260")
                        .setCarrierName("Carrier A").setDataRoaming(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setMcc("250").setMnc("01")
                        .setDataRoaming(0).buildSubscriptionInfo());

        // "01" parses to 1, and the result keeps the order of the active list.
        assertEquals(Arrays.asList(new SimSubscription(310, 260, true, "Carrier A"),
                new SimSubscription(250, 1, false, null)), SubscriptionInfoProvider.getSubscriptionInfos(context));
    }

    @Test
    public void aCodeThatIsNoNumberIsNull() {
        // Neither "" nor "x1" parses as a number, and with roaming unset the flag comes out false.
        subscriptions.setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).setMcc("")
                .setMnc("x1").setCarrierName("C").buildSubscriptionInfo());

        assertEquals(Arrays.asList(new SimSubscription(null, null, false, "C")),
                SubscriptionInfoProvider.getSubscriptionInfos(context));
    }

    @Test
    public void withoutThePhoneStatePermissionTheListIsEmpty() {
        subscriptions.setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).setMcc("310")
                .setMnc("260").buildSubscriptionInfo());
        // A SIM is set, yet turning the permission off must give an empty list.
        subscriptions.setReadPhoneStatePermission(false);

        assertTrue(SubscriptionInfoProvider.getSubscriptionInfos(context).isEmpty());
    }
}
