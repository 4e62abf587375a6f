/*
 * Tests a scanner of installed apps. It ranks apps by granted risky permissions, counts scanned
 * apps and threats, and reports to a listener. It also keeps trusted packages in shared
 * preferences and enqueues a wake-up work item. Setup installs three user apps and one system app,
 * each with different permissions. The tests then scan, trust packages and check the order,
 * counts, listener calls and stored preferences file.
 */
package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.QueuedWork;
import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.work.WorkInfo;

import com.lanbelix.sdk.business.AppsManagerWakeUpWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import core.AppStart;
import core.SdkCore;

@RunWith(RobolectricTestRunner.class)
public class RuleEngineTest {
    private RuleEngine scanner;
    /**
     * Every boolean the scanner reports to its listener, in arrival order.
     */
    private final List<Boolean> told = new ArrayList<>();

    @Before
    public void setUp() {
        AppStart.fresh();
        PackageInfo spy = AppStart.app("com.example.spy", "Spy", false,
                "android.permission.READ_SMS", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        // Index 2 is RECORD_AUDIO, the third requested permission. Zeroing its flag leaves it
        // requested but not granted, so Spy counts two granted risks, not three.
        spy.requestedPermissionsFlags[2] = 0; // asked for, not granted
        AppStart.install(spy);
        AppStart.install(AppStart.app("com.example.map", "Map", false, "android.permission.ACCESS_FINE_LOCATION"));
        AppStart.install(AppStart.app("com.example.clock", "Clock", false, "android.permission.INTERNET"));
        // Requests READ_SMS like Spy, yet as a system app it is expected to be absent from the
        // results, leaving three scanned apps.
        AppStart.install(AppStart.app("com.example.system", "System", true, "android.permission.READ_SMS"));
        scanner = SdkCore.getInstance().getPushManager().getAppsManager();
    }

    @Test
    public void scanRanksTheInstalledAppsByGrantedRisksAndStoresTheCounts() throws Exception {
        scanner.setListener(told::add);
        List<AppScanInfo> apps = scanner.scanAsync().blockingGet();

        List<String> names = new ArrayList<>();
        for (AppScanInfo app : apps) names.add(app.getAppName());
        // Spy with two granted risks comes first, then Map with one. Clock's INTERNET permission
        // does not add to the two threats counted below.
        assertEquals(List.of("Spy", "Map", "Clock"), names);
        assertEquals(2, apps.get(0).getRisks().size());
        assertEquals(3, scanner.getScannedAppsCount());
        assertEquals(2, scanner.getScannedThreadsCount());
        // The listener is told twice during one scan, true first and then false.
        assertEquals(List.of(true, false), told);
        WorkInfo work = AppStart.work("apps_manager_worker");
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertTrue(work.getTags().contains(AppsManagerWakeUpWorker.class.getName()));
    }

    @Test
    public void trustingLowersTheThreatCountOnceAndDropsItAtZero() {
        scanner.scanAsync().blockingGet();
        scanner.trustPackage("com.example.spy");
        // The second trust of the same package must not lower the count again, so it goes from 2
        // to 1, not 0.
        scanner.trustPackage("com.example.spy");
        assertEquals(1, scanner.getScannedThreadsCount());
        scanner.trustPackage("com.example.map");
        // Trusting Map brings the threat count to zero, and the scanner then reports no scan
        // results. A fresh listing still includes Clock, which was never a threat.
        assertFalse(scanner.hasScanResults());
        assertEquals(List.of("com.example.clock"), packages(scanner.scanInstalledApps()));
    }

    @Test
    public void aPackageTrustedAfterARestartIsWrittenToDisk() throws Exception {
        scanner.trustPackage("com.example.spy");
        Context context = RuntimeEnvironment.getApplication();
        // A second RuleEngine on the same context stands for a restart; its trust must be added to
        // the stored set, not replace Spy.
        new RuleEngine(context).trustPackage("com.example.map");
        // Flushes pending asynchronous preference writes so the XML file is on disk before it is
        // read.
        QueuedWork.waitToFinish();
        File file = new File(context.getDataDir(), "shared_prefs/SecurityScanPrefs.xml");
        String stored = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(stored.contains("com.example.spy"));
        assertTrue(stored.contains("com.example.map"));
    }

    @Test
    public void aScanWithoutListenerLeavesTheScanDue() {
        scanner.scanAsync().blockingGet();
        // Without a listener the scan stays due. Setting a listener afterwards immediately
        // delivers a single true.
        assertTrue(scanner.isNeedScan());
        scanner.setListener(told::add);
        assertEquals(List.of(true), told);
    }

    private static List<String> packages(List<AppScanInfo> apps) {
        List<String> result = new ArrayList<>();
        for (AppScanInfo app : apps) result.add(app.getPackageName());
        return result;
    }
}
