/*
 * Robolectric tests of the SNCApp start. The first checks that the SdkCore singleton holds the
 * application and that its services and settings are set up. The second runs the two wake-up
 * workers through WorkManager and checks that they leave the apps scan due and the Wi-Fi slot
 * switched back on. That test first puts both into the opposite state, so the change can only come
 * from the workers.
 */
package shiny.apps.studio.safety.snc_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.lanbelix.sdk.business.AppsManagerWakeUpWorker;
import com.lanbelix.sdk.business.WiFiWidgetUpWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import analytics.events.AttributionChecker;
import app.security.RuleEngine;
import app.security.WifiWidgetController;
import core.AppStart;
import core.SdkCore;
import util.PaidTrafficStore;

@RunWith(RobolectricTestRunner.class)
public class SNCAppTest {
    @Test
    public void theStartLeavesTheSdkReadyForTheFirstScreen() {
        // Checked before AppStart.fresh(): the application Robolectric creates for this test is an
        // SNCApp.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SNCApp);
        SNCApp app = AppStart.fresh();
        SdkCore core = SdkCore.getInstance();
        assertSame(app, core.getContext());
        assertSame(app, SNCApp.Companion.fromContext(app));
        boolean[] ready = {false};
        // The flag is read as soon as doOnReady returns, so the callback must run synchronously
        // when the settings are already ready.
        core.getRemoteSettings().doOnReady(() -> ready[0] = true);
        assertTrue(ready[0]);
        assertNotNull(core.getLifecycleTracker());
        assertFalse(core.getHealthManager().isBanned());
        assertNotNull(PaidTrafficStore.getInstance());
        assertNotNull(AttributionChecker.getInstance());
        assertNotNull(core.getAppInfoCache());
        assertEquals(5, core.getWidgetConfiguration().getScans().size());
        assertTrue(SNCApp.Companion.useAdmob(app));
    }

    @Test
    public void theWorkersWakeTheAppsScanAndTheWifiSlot() throws Exception {
        SNCApp app = AppStart.fresh();
        RuleEngine apps = SdkCore.getInstance().getPushManager().getAppsManager();
        WifiWidgetController wifi = SdkCore.getInstance().getPushManager().getWifiSecurity();
        List<Boolean> scanDue = new ArrayList<>();
        apps.setListener(scanDue::add);
        // The scan runs to completion and the Wi-Fi slot is disabled before the workers run, so
        // both effects checked below start from the opposite state.
        apps.scanAsync().blockingGet();
        wifi.disable();

        WorkManager workManager = WorkManager.getInstance(app);
        OneTimeWorkRequest appsWork = OneTimeWorkRequest.from(AppsManagerWakeUpWorker.class);
        OneTimeWorkRequest wifiWork = OneTimeWorkRequest.from(WiFiWidgetUpWorker.class);
        workManager.enqueue(List.of(appsWork, wifiWork));
        // The workers run on WorkManager's executor, so this polls until both work states are
        // SUCCEEDED. done turns a failed lookup into an AssertionError.
        AppStart.waitFor(() -> done(workManager, appsWork) && done(workManager, wifiWork));
        assertTrue(apps.isNeedScan());
        List<Boolean> wifiOn = new ArrayList<>();
        // The listener is attached only after the workers finished, and it is expected to receive
        // the current state, true, straight away.
        wifi.setListener(wifiOn::add);
        assertEquals(List.of(true), wifiOn);
    }

    private static boolean done(WorkManager workManager, OneTimeWorkRequest request) {
        try {
            return workManager.getWorkInfoById(request.getId()).get().getState() == WorkInfo.State.SUCCEEDED;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
