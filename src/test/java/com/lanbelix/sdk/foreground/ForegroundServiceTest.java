/*
 * Runs ForegroundService under Robolectric and checks the notification it keeps in the foreground.
 * Each test starts the app again through AppStart, which queues the service start, and then builds
 * the service from that queued intent. Setup fixes the memory reading and the battery broadcast,
 * so each slot starts in a known state. Slot states are read back from the RemoteViews of
 * notification 1523 by reflection, and a grey tint marks a disabled slot. The tests also cover the
 * tap intent, stopping on destroy, failed foreground starts and the junk slot before and after a
 * cleaning.
 */
package com.lanbelix.sdk.foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import analytics.events.NullProgressListener;
import core.AppStart;
import core.SdkCore;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_app.SNCApp;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {
    // Slots in the app's widget order: Memory, Energy, Cpu, Junk, AppsManager.
    private static final int[] ICONS = {R.id.slot_1_icon, R.id.slot_2_icon, R.id.slot_3_icon, R.id.slot_4_icon, R.id.slot_5_icon};
    private SNCApp app;
    /**
     * The service start queued by the app's own onCreate, so every test builds the service from
     * the intent the app itself sent.
     */
    private Intent started;

    @Before
    public void setUp() throws Exception {
        // fresh() clears the singletons and runs onCreate again, which queues the service start
        // that the next line takes.
        app = AppStart.fresh();
        started = shadowOf(app).getNextStartedService();
        // With 20 of 100 free, the memory slot is expected to be enabled in the first test's
        // opening check.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 100;
        memory.availMem = 20;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // Level 80 is above the energy threshold, so the energy slot (second boolean) starts
        // disabled.
        batteryAt(80);
    }

    /** The battery reports its level (the energy slot is due at 50 % or less) and 40 °C (CPU due). */
    private void batteryAt(int level) {
        // Sticky, so a receiver registered later still gets this last value. EXTRA_TEMPERATURE
        // counts tenths of a degree, so 400 gives the 40 °C above.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 400));
        // Delivers the broadcast to registered receivers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStartedServiceShowsASlotPerScanAndFollowsTheMonitors() {
        // Confirms the app start itself asked for this service.
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        // Flags 0, start id 1.
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        // posted() reads the same id back from the NotificationManager later.
        assertEquals(1523, shadowOf(service.get()).getLastForegroundNotificationId());
        // Memory, CPU and apps manager are on, energy is off at level 80, and junk is off because
        // the cache holds no files yet.
        assertSlots(shadowOf(service.get()).getLastForegroundNotification(), true, false, true, false, true);

        // Level 30 puts energy on. posted() reads the manager's copy, so this checks that the
        // service reposts when the battery changes.
        batteryAt(30);
        assertSlots(posted(), true, true, true, false, true);
        // blockingGet waits for the scan to finish, and once a scan has run the apps-manager slot
        // goes off.
        SdkCore.getInstance().getPushManager().getAppsManager().scanAsync().blockingGet();
        assertSlots(posted(), true, true, true, false, false);
    }

    @Test
    public void aSlotTapOpensTheMainActivityWithItsScan() {
        SdkCore.getInstance().setActivityClass(Activity.class);
        Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        PendingIntent[] tapped = new PendingIntent[1];
        // apply() inflates the RemoteViews into real views. The handler stores the PendingIntent
        // instead of sending it, and returning true marks the click as handled.
        View widget = posted().contentView.apply(app, new FrameLayout(app), (view, pendingIntent, response) -> {
            tapped[0] = pendingIntent;
            return true;
        });
        // slot_4 is the junk slot, which is why "Junk" is expected below.
        widget.findViewById(R.id.slot_4).performClick();

        Intent intent = shadowOf(tapped[0]).getSavedIntent();
        assertTrue(shadowOf(tapped[0]).isActivityIntent());
        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Junk", intent.getStringExtra("notification_action"));
        assertTrue(intent.getBooleanExtra("fromWidget", false));
    }

    @Test
    public void aDestroyedServiceNoLongerFollowsTheMonitors() {
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        batteryAt(30);
        // Asserts the notification exists before destroy, so the final null check shows that it
        // was removed.
        posted();
        service.destroy(); // takes its notification along
        // Both monitors fire after destroy. If the service still listened, it would post 1523
        // again and the final check would fail.
        SdkCore.getInstance().getPushManager().getAppsManager().scanAsync().blockingGet();
        batteryAt(80);
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1523));
    }

    @Test
    public void aRefusedForegroundStartIsCountedNotReported() {
        ServiceController<ForegroundService> refused = Robolectric.buildService(ForegroundService.class, started);
        // The shadow throws this from startForeground, which create() reaches.
        shadowOf(refused.get()).setThrowInStartForeground(new ForegroundServiceStartNotAllowedException("background"));
        refused.create();
        // A refused start is recorded as an analytics event.
        assertTrue(AppStart.events().contains("event service_execution_exception_2 {} {}"));

        ServiceController<ForegroundService> failed = Robolectric.buildService(ForegroundService.class, started);
        shadowOf(failed.get()).setThrowInStartForeground(new IllegalStateException("broken"));
        failed.create();
        // Any other failure leaves the event count at 1 and is logged under the Crashlytics tag
        // instead.
        assertEquals(1, AppStart.events().stream().filter(e -> e.startsWith("event service_execution_exception_2")).count());
        assertFalse(ShadowLog.getLogsForTag("Crashlytics").isEmpty());
    }

    @Test
    public void theJunkSlotIsOnWhileTheCacheHoldsFilesAndOffAtTheNextCountAfterACleaning() throws Exception {
        // A file in the cache gives the junk count something to find.
        assertTrue(new java.io.File(app.getCacheDir(), "a.tmp").createNewFile());
        Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        // The count runs off the main thread, so waitFor keeps idling until the junk icon shows no
        // tint, meaning enabled.
        AppStart.waitFor(() -> !iconOf(posted().contentView, ICONS[3]).hasTint());
        SdkCore.getInstance().getFeatures().getJunk().start(new NullProgressListener()); // as the Junk step cleans
        // Moves the clock a minute ahead so the next count comes due after the cleaning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        AppStart.waitFor(() -> iconOf(posted().contentView, ICONS[3]).hasTint());
    }

    private Notification posted() {
        // Fails the test if no notification with id 1523 is posted.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1523);
        assertNotNull(notification);
        return notification;
    }

    /** Enabled slots keep the icon's own colour; disabled ones are grey. */
    private static void assertSlots(Notification notification, boolean... enabled) {
        // enabled must hold at least ICONS.length values, one per slot, in ICONS order.
        for (int i = 0; i < ICONS.length; i++) {
            Icon icon = iconOf(notification.contentView, ICONS[i]);
            assertEquals("slot " + (i + 1), !enabled[i], icon.hasTint());
            // A disabled slot must be tinted, and that tint must be grey.
            if (!enabled[i]) assertEquals(Color.GRAY, icon.getTintList().getDefaultColor());
        }
    }

    /**
     * Reads the private action list of the RemoteViews and returns the Icon value of the last
     * ReflectionAction aimed at viewId. A later setter therefore wins, and null comes back if
     * there is none.
     */
    private static Icon iconOf(RemoteViews views, int viewId) {
        try {
            Field actions = RemoteViews.class.getDeclaredField("mActions");
            Field id = Class.forName("android.widget.RemoteViews$Action").getDeclaredField("mViewId");
            Field value = Class.forName("android.widget.RemoteViews$ReflectionAction").getDeclaredField("mValue");
            actions.setAccessible(true);
            id.setAccessible(true);
            value.setAccessible(true);
            Icon icon = null;
            for (Object action : (List<?>) actions.get(views)) {
                // The isInstance check skips action types that have no mValue field.
                if (value.getDeclaringClass().isInstance(action) && id.getInt(action) == viewId) {
                    icon = (Icon) value.get(action);
                }
            }
            return icon;
        } catch (ReflectiveOperationException e) {
            // Turns reflection failures into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
