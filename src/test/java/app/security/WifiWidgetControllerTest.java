/*
 * Checks that the Wi-Fi widget controller reports its stored state to a listener as it is
 * switched, and enqueues its wake-up work only once disabled.
 */
package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;

import com.lanbelix.sdk.business.WiFiWidgetUpWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import core.AppStart;
import core.SdkCore;

@RunWith(RobolectricTestRunner.class)
public class WifiWidgetControllerTest {
    @Test
    public void switchingTellsTheStoredStateAndDisablingSchedulesTheWakeUp() throws Exception {
        AppStart.fresh();
        WifiWidgetController wifi = SdkCore.getInstance().getPushManager().getWifiSecurity();
        List<Boolean> told = new ArrayList<>();
        wifi.setListener(told::add);
        wifi.enable();
        // No wake-up work may exist while the widget is enabled.
        assertNull(AppStart.work("wifi_widget_worker"));
        wifi.disable();
        wifi.clearListener();
        // Three reports are expected, in order: one on setListener, one on enable and one on
        // disable. This enable after clearListener adds nothing.
        wifi.enable();

        assertEquals(List.of(true, true, false), told);
        WorkInfo work = AppStart.work("wifi_widget_worker");
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertTrue(work.getTags().contains(WiFiWidgetUpWorker.class.getName()));
    }
}
