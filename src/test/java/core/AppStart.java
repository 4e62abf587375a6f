package core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import analytics.events.AttributionChecker;
import shiny.apps.studio.safety.snc_app.SNCApp;
import util.PaidTrafficStore;

/**
 * The app's start as each test sees it. Robolectric builds a new SNCApp per test but keeps the
 * process-wide singletons of the test before, so those are dropped and the start runs again.
 */
public final class AppStart {
    private AppStart() {
    }

    public static SNCApp fresh() {
        WorkManagerImpl old = WorkManagerImpl.getInstance();
        if (old != null) {
            settle(old);
            old.getWorkDatabase().close();
        }
        SdkCore.instance = null;
        clear(PaidTrafficStore.class, "instance");
        clear(AttributionChecker.class, "instance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        SNCApp app = (SNCApp) RuntimeEnvironment.getApplication();
        app.onCreate();
        settle(WorkManager.getInstance(app));
        return app;
    }

    /** WorkManager sets itself up in the background: waits, so none of it outlives the test. */
    private static void settle(WorkManager workManager) {
        try {
            workManager.getWorkInfosForUniqueWork("").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** An installed app for the package manager: label, system flag and granted permissions. */
    public static PackageInfo app(String packageName, String label, boolean system, String... granted) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        info.requestedPermissions = granted;
        info.requestedPermissionsFlags = new int[granted.length];
        java.util.Arrays.fill(info.requestedPermissionsFlags, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        return info;
    }

    public static void install(PackageInfo info) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The one pending run of a uniquely named worker. */
    public static WorkInfo work(String uniqueName) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(uniqueName).get();
        return infos.isEmpty() ? null : infos.get(0);
    }

    /** What the SDK's event logger wrote so far: "event <name> <params> <user properties>" lines. */
    public static List<String> events() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogger")) lines.add(item.msg);
        return lines;
    }

    /** Runs the main looper until [done]; background threads and coroutines post their results to it. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets [millis] of the clock pass frame by frame, so that animators step as on a device. */
    public static void runFrames(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The billing client (stand-in) reports a purchase of [product] from now on. */
    public static void buy(String product) throws Exception {
        BillingClient.setStubPurchases(Collections.singletonList(
                new Purchase("{\"productId\":\"" + product + "\"}", "")));
    }

    private static void clear(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
