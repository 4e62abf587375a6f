/*
 * Keeps an in-memory map from package name to label, icon and file size for installed apps,
 * leaving out system apps and the host app itself. refresh, which start also calls, cancels any
 * pending scan, reads the package manager on the io scheduler and swaps the whole map in on the
 * main thread. A failed scan is recorded to Crashlytics and leaves the previous map in place.
 * getAppInfo reads whatever map the last successful scan left.
 */
package app.cache;

import kotlin.jvm.functions.Function1;

import core.AppScanInfo;
import core.SdkCore;

import io.reactivex.rxjava3.core.Single;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

public final class AppInfoCache implements AppScanInfo {
    private final Context appContext;
    /**
     * Keyed by package name and written only by replaceCache, which runs as the scan's success
     * callback on the main thread.
     */
    private final HashMap<String, AppInfo> cache = new HashMap<>();
    /**
     * The scan still in flight, if any, so the next refresh can cancel it before an older result
     * lands.
     */
    private Disposable disposable;
    
    public AppInfoCache(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "applicationContext");
        this.appContext = appContext;
    }

    /**
     * Does blocking package manager and file work, so refresh runs it on the io scheduler rather
     * than the caller's thread.
     */
    private final HashMap<String, AppInfo> loadInstalledApps() {
        String packageName = this.appContext.getPackageName();
        PackageManager packageManager = this.appContext.getPackageManager();
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");

        HashMap<String, AppInfo> result = new HashMap<>();
        for (ApplicationInfo info : installedApplications) {
            String pkg = info.packageName;
            // Skip this app itself and system apps
            if (Intrinsics.areEqual(pkg, packageName)) {
                continue;
            }
            // System apps are left out, so getAppInfo returns null for them.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            String label = info.loadLabel(packageManager).toString();
            Drawable icon;
            // A very large icon can exhaust memory; the entry is still stored with a null icon and
            // the event is logged.
            try {
                icon = info.loadIcon(packageManager);
            } catch (OutOfMemoryError e) {
                icon = null;
                SdkCore.getInstance().getLogger().logEvent("icon_out_memory");
            }

            long size = new File(info.publicSourceDir).length();
            Intrinsics.checkNotNull(pkg);
            result.put(pkg, new AppInfo(label, icon, size));
        }

        return result;
    }

    /**
     * Clearing first means packages missing from the new scan, such as uninstalled apps, disappear
     * instead of lingering.
     */
    private final void replaceCache(Map<String, AppInfo> map) {
        this.cache.clear();
        this.cache.putAll(map);
    }

    private final void disposeSubscription() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.disposable = null;
    }

    public final void refresh() {
        // Cancelling first keeps a slower earlier scan from overwriting the map after a newer one
        // starts.
        disposeSubscription();

        Single<HashMap<String, AppInfo>> loader = Single.fromCallable(() -> loadInstalledApps())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final Function1 onSuccess = o -> {
            HashMap<String, AppInfo> map = (HashMap<String, AppInfo>) o;
            Intrinsics.checkNotNull(map);
            replaceCache(map);
            return Unit.INSTANCE;
        };
        final Function1 onError = o -> {
            Throwable e = (Throwable) o;
            Intrinsics.checkNotNull(e);
            reportUpdateError(e);
            return Unit.INSTANCE;
        };

        // The two lambdas adapt the Kotlin callbacks to Rx consumers; the Unit each returns is
        // discarded.
        this.disposable = loader.subscribe(o -> invokeFunction(onSuccess, o),
            (o -> invokeConsumer(onError, o)));
    }

    private static void invokeFunction(Function1 func, Object p1) {
        Intrinsics.checkNotNullParameter(func, "$tmp0");
        func.invoke(p1);
    }

    private static void invokeConsumer(Function1 callback, Object p1) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Wraps the cause in an IllegalStateException whose message starts with "updateAppInfoList: "
     * followed by the cause's toString.
     */
    private final void reportUpdateError(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(
            new IllegalStateException("updateAppInfoList: " + t));
    }

    @Override
    public void start() {
        refresh();
    }

    /**
     * Returns null until the first scan succeeds, and afterwards for unknown packages, system apps
     * and this app.
     */
    public final AppInfo getAppInfo(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        return this.cache.get(packageName);
    }
}
