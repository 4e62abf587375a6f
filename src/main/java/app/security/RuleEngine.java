/*
 * Scans installed apps for granted permissions and keeps the scan state in the "SecurityScanPrefs"
 * preferences. scanInstalledApps gathers each non-system, non-trusted app other than this one,
 * turns its granted permissions into risks through ScanModelFactory, and sorts the list by risk
 * count. scanAsync runs that scan through scanAndSave, which stores the app and threat counts and
 * enqueues a worker, then clears the need-scan flag. A registered ScanStateListener gets the
 * need-scan flag whenever it is set, requested or cleared. Trusted package names are held in
 * memory and written back on each new trust, which also lowers the stored threat count.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.work.WorkManager;

import com.lanbelix.sdk.business.AppsManagerWakeUpWorker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;

public final class RuleEngine {
    public static final Companion companion = new Companion(null);

    private final Context context;
    private final SharedPreferences prefs;
    private final WorkManager workManager;
    /**
     * Mutable copy of the stored "trusted_apps" set; each change must be followed by
     * saveTrustedPackages to be persisted.
     */
    private final Set<String> trustedPackages;
    /**
     * Replaced, not merged, by each scanInstalledApps call; it starts empty, so getResults returns
     * an empty list before the first scan.
     */
    private List<AppScanInfo> results;
    private ScanStateListener listener;

    public interface ScanStateListener {
        void onScanStateChanged(boolean needScan);
    }

    public RuleEngine(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("SecurityScanPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        // prefs must already be assigned here, because loadTrustedPackages reads from it.
        this.trustedPackages = loadTrustedPackages();
        this.results = new ArrayList<>();
        WorkManager manager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(...)");
        this.workManager = manager;
    }

    public final int getScannedThreadsCount() {
        return this.prefs.getInt("scanned_threads_count", 0);
    }

    public final int getScannedAppsCount() {
        return this.prefs.getInt("scanned_apps_count", 0);
    }

    public final boolean isNeedScan() {
        // Defaults to true, so a fresh install reports that a scan is needed until a successful
        // scan clears the flag.
        return this.prefs.getBoolean("need_a_scan", true);
    }

    public final List<AppScanInfo> getResults() {
        return this.results;
    }

    public final void clearListenerRef() {
        this.listener = null;
    }

    public final boolean hasScanResults() {
        // The -1 default tells an absent key apart from a stored count of zero; trustPackage
        // removes the key when the count falls to zero, so this then returns false again.
        return this.prefs.getInt("scanned_threads_count", -1) != -1;
    }

    public final void requestScan() {
        saveNeedScan(true);
        notifyListener();
    }

    /**
     * Queries the package manager for every installed app on the calling thread, and returns the
     * same list it stores in results.
     */
    public final List<AppScanInfo> scanInstalledApps() {
        PackageManager packageManager = this.context.getPackageManager();
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");
        String packageName = this.context.getApplicationContext().getPackageName();
        List list = new ArrayList();
        for (ApplicationInfo app : installedApplications) {
            // Skip this app itself, system apps and packages the user trusts
            if (!Intrinsics.areEqual(app.packageName, packageName) && (app.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && !this.trustedPackages.contains(app.packageName)) {
                String appName = app.loadLabel(packageManager).toString();
                Drawable icon = app.loadIcon(packageManager);
                try {
                    // GET_PERMISSIONS fills requestedPermissions and
                    // requestedPermissionsFlags. Any exception here drops only this app, and the
                    // loop goes on.
                    PackageInfo packageInfo = packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS);
                    List<String> granted = filterGrantedPermissions(packageInfo.requestedPermissions, packageInfo.requestedPermissionsFlags);
                    List<AppScanInfo.PermissionRisk> risks = ScanModelFactory.buildRisks(granted);
                    AppScanInfo.RiskSummary riskSummary = ScanModelFactory.buildSummary(risks.size());
                    Intrinsics.checkNotNull(icon);
                    String appPackageName = app.packageName;
                    Intrinsics.checkNotNullExpressionValue(appPackageName, "packageName");
                    Intrinsics.checkNotNull(riskSummary);
                    Intrinsics.checkNotNull(risks);
                    list.add(new AppScanInfo(appName, icon, appPackageName, riskSummary, granted, risks));
                } catch (Exception unused) {
                }
            }
        }
        // Puts the apps with the most risks first; risk counts of 3, 0 and 5 end up in the order
        // 5, 3, 0.
        Function2 comparator = ThreadCountComparator.INSTANCE;
        CollectionsKt.sortWith(list, (o, o1) -> compareByThreads(comparator, o, o1));
        this.results = list;
        return list;
    }

    public final Single<List<AppScanInfo>> scanAsync() {
        // fromCallable defers the scan until subscription, so nothing runs without a subscriber;
        // with no subscribeOn it runs on the subscribing thread.
        Single<List<AppScanInfo>> source = Single.fromCallable(() -> scanAndSave());
        final class ScanResultCallback extends Lambda implements Function1 {
            ScanResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handleResult((List) o);
                return Unit.INSTANCE;
            }

            public final void handleResult(List<AppScanInfo> apps) {
                // The need-scan flag is cleared only when a listener is attached at success time;
                // with none, the flag stays true, though scanAndSave has still stored the counts.
                if (listener != null) {
                    saveNeedScan(false);
                    notifyListener();
                }
            }
        }
        Function1 callback = new ScanResultCallback();
        // The callback runs after scanAndSave has stored the counts and before the list reaches
        // the subscriber.
        Single<List<AppScanInfo>> result = source.doOnSuccess(o -> invokeCallback(callback, o));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    public final void setListener(ScanStateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // The new listener at once receives the current need-scan state.
        notifyListener();
    }

    public final void trustPackage(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "pkgName");
        // A package that is already trusted returns here, so repeated calls cannot lower the
        // threat count twice.
        if (this.trustedPackages.contains(packageName)) {
            return;
        }
        this.trustedPackages.add(packageName);
        saveTrustedPackages();
        // Lowered by one for each newly trusted package. From 1 it becomes 0 and the key is
        // removed; an absent key reads as 0, gives -1, and is removed as well.
        int scannedThreadsCount = getScannedThreadsCount() - 1;
        if (scannedThreadsCount <= 0) {
            this.prefs.edit().remove("scanned_threads_count").apply();
        } else {
            this.prefs.edit().putInt("scanned_threads_count", scannedThreadsCount).apply();
        }
    }

    private static final void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final int compareByThreads(Function2 comparator, Object first, Object second) {
        return ((Number) comparator.invoke(first, second)).intValue();
    }

    private final void notifyListener() {
        ScanStateListener current = this.listener;
        if (current != null) {
            // Reads the flag back from preferences; apply() updates the in-memory preferences at
            // once, so a value saved just before is seen here.
            current.onScanStateChanged(isNeedScan());
        }
    }

    private final void enqueueWorker() {
        // Hands the worker class and the name "apps_manager_worker" to SdkFacade's scheduler.
        SdkFacade.WorkScheduler.scheduler.enqueue(this.workManager, AppsManagerWakeUpWorker.class, "apps_manager_worker");
    }

    private final List<AppScanInfo> scanAndSave() {
        List<AppScanInfo> apps = scanInstalledApps();
        int threadCount = 0;
        // Counts each app for which hasThreat returns true, once per app and not once per risk.
        for (AppScanInfo app : apps) {
            threadCount += app.hasThreat() ? 1 : 0;
        }
        // Both counts go into one edit so they are applied together, and the worker is enqueued
        // only after they are written.
        this.prefs.edit()
                .putInt("scanned_apps_count", apps.size())
                .putInt("scanned_threads_count", threadCount)
                .apply();
        enqueueWorker();
        return apps;
    }

    private final Set<String> loadTrustedPackages() {
        // An absent key yields the empty HashSet default. The stored set is copied: the preferences'
        // own instance must not be changed in place, or saveTrustedPackages would see no change.
        Set<String> stored = this.prefs.getStringSet("trusted_apps", new HashSet());
        // Either branch returns a fresh mutable set, so trustPackage can add to it.
        if (stored == null) {
            return new LinkedHashSet();
        }
        return new LinkedHashSet(stored);
    }

    private final void saveNeedScan(boolean value) {
        this.prefs.edit().putBoolean("need_a_scan", value).apply();
    }

    private final void saveTrustedPackages() {
        // Stores a new HashSet copy, so the persisted set is not the same instance as the
        // in-memory one that trustPackage changes.
        this.prefs.edit().putStringSet("trusted_apps", new HashSet(this.trustedPackages)).apply();
    }

    // Keeps only the permissions whose flags mark them as granted
    private final List<String> filterGrantedPermissions(String[] permissions, int[] permissionFlags) {
        // Either array can be null when a package requests no permissions, and that gives an empty
        // list.
        if (permissions == null || permissionFlags == null) {
            return new ArrayList();
        }
        List<String> granted = new ArrayList<>();
        // Bounds the loop by the shorter array so neither is indexed past its end; with 4 names
        // and 3 flags, the fourth name is ignored.
        int min = Math.min(permissions.length, permissionFlags.length);
        for (int i = 0; i < min; i++) {
            // Tests only the granted bit, since other flag bits may be set too; a flag value with
            // that bit set keeps the name, and 0 drops it.
            if ((permissionFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                granted.add(permissions[i]);
            }
        }
        return granted;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
