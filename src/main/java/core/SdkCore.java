/*
 * Keeps one process-wide SdkCore that owns and hands out the SDK's components. init must run
 * before getInstance returns anything but null. start then builds most components in a fixed
 * order, so getters such as getConfigManager, getTaskScheduler and getDeviceInfo return null until
 * it has run. initLifecycleObserver should be called before start, because start passes the
 * observer into ForegroundDispatcher and the first ConfigManager. Several other components are
 * built lazily on first request, and handleIntent reacts to extras on intents that open an
 * activity.
 */
package core;

import analytics.AdIdProvider;
import analytics.DeviceInfo;
import analytics.EventLogger;
import analytics.RuleEngine;

import scheduler.TaskScheduler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import ads.banner.AdHolder;
import features.Features;
import session.SessionHolder;
import app.cache.AppInfoCache;
import app.security.NotificationManager2;
import config.ConfigManager;
import tracker.LifecycleTracker;
import push.PushController;
import lifecycle.LifecycleObserver;
import service.ServiceStarter;
import timber.log.Timber;
import util.PaidTrafficStore;
import util.SdkUtils;

import com.lanbelix.n.obfuscation.TerraObfuscator;
import com.lanbelix.sdk.foreground.ForegroundDispatcher;
import com.lanbelix.sdk.foreground.Widget;
import com.lanbelix.sdk.health.AppHealthManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;

public class SdkCore {
    /**
     * Written only by init, but public, so other code can read it directly.
     */
    @SuppressLint("StaticFieldLeak")
    public static SdkCore instance;
    /**
     * Holds the application context that init passes in, so the static instance does not keep an
     * Activity alive.
     */
    private final Context appContext;
    private final EventLogger logger = new EventLogger();
    private ConfigManager configManager;
    private ConfigManager secondaryConfigManager;
    private TaskScheduler taskScheduler;
    private AdIdProvider remoteSettings;
    private NotificationManager2 pushManager;
    private AppHealthManager healthManager;
    private EventQueue eventQueue;
    public ForegroundDispatcher foregroundDispatcher;
    private SessionHolder sessionHolder;
    private LifecycleObserver lifecycleObserver;
    private RuleEngine ruleEngine;
    private Widget.Configuration widgetConfiguration;
    private AppInfoCache appInfoCache;
    private DeviceInfo deviceInfo;
    private LifecycleTracker lifecycleTracker;
    private PushController pushController;
    private Class<? extends Activity> activityClass;
    private Features features;
    private AdHolder adHolder;
    private RateManager rateManager;
    private PostbackPrefs postbackPrefs;
    private PostbackClient postbackClient;

    private SdkCore(Context context) {
        appContext = context;
    }

    // Gives each process its own WebView data directory.
    public static void setWebViewDataSuffix(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // The same process name always hashes to the same suffix, so each process gets a
            // stable directory name.
            WebView.setDataDirectorySuffix(md5Hex(SdkUtils.getProcessName(context)));
        }
    }

    // Hex digits are not zero-padded, so bytes below 0x10 give a single character.
    public static String md5Hex(String text) {
        try {
            // Java platforms are required to support MD5, so the catch and the empty-string return
            // are not expected to run.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(text.getBytes(StandardCharsets.UTF_8));
            byte[] digestBytes = messageDigest.digest();

            StringBuilder hexString = new StringBuilder();
            // The mask maps the signed byte to 0..255: byte -1 becomes 255 and gives "ff", where
            // toHexString(-1) would give "ffffffff".
            for (byte b : digestBytes) { hexString.append(Integer.toHexString(b & 0xFF)); }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) { e.printStackTrace(); }
        return "";
    }

    public static SdkCore getInstance() { return instance; }

    private static Boolean isSdkEnabled() {
        PaidTrafficStore paidTrafficStore = PaidTrafficStore.getInstance();
        // Throws NullPointerException if PaidTrafficStore.init has not yet run, which start does.
        Objects.requireNonNull(paidTrafficStore);
        return paidTrafficStore.isEnabled();
    }

    public static void init(Context context) {
        // Only the first call creates the instance; the context passed to any later call is
        // ignored.
        if (instance == null) { instance = new SdkCore(context.getApplicationContext()); }
    }

    public static boolean isOptedOut(Context context) {
        return SdkUtils.checkOptedOut(context);
    }

    private void registerModules(List<AppScanInfo> modules) {
        // Modules start in list order.
        for (AppScanInfo module : modules) { module.start(); }
    }

    public void setWidgetConfiguration(Widget.Configuration configuration) {
        widgetConfiguration = configuration;
    }

    public LifecycleObserver getLifecycleObserver() { return lifecycleObserver; }

    public void start(boolean enablePush) {
        com.google.firebase.FirebaseApp.initializeApp(appContext);
        // Must come before the PaidTrafficStore.getInstance call below and before any call to
        // isSdkEnabled.
        PaidTrafficStore.init(appContext);

        // Gets null here unless initLifecycleObserver ran before start.
        foregroundDispatcher = new ForegroundDispatcher(appContext, logger, getLifecycleObserver());

        TerraObfuscator terraObfuscator = new TerraObfuscator();
        configManager = new ConfigManager(terraObfuscator, appContext, logger, getLifecycleObserver());
        secondaryConfigManager = new ConfigManager(terraObfuscator, appContext, logger, null);

        taskScheduler = new TaskScheduler(appContext, logger);

        PaidTrafficStore paidTrafficStore = PaidTrafficStore.getInstance();
        Objects.requireNonNull(paidTrafficStore);

        // Logged only when this is not the first launch.
        if (!paidTrafficStore.isFirstLaunch()) { logger.logEvent("rf_before_parse"); }

        deviceInfo = new DeviceInfo(appContext);
        // Called before DeviceInfo is handed to AdIdProvider.
        deviceInfo.fetchInstallReferrer();
        remoteSettings = new AdIdProvider(appContext, logger, taskScheduler, deviceInfo);

        // Later getAppInfoCache calls return this same object, so the push classes and the module
        // list all share one cache.
        appInfoCache = getAppInfoCache();

        pushController = new PushController(appContext, getAppInfoCache(), logger);
        pushManager = new NotificationManager2(appContext, getAppInfoCache());

        // Starts the cache first, then remoteSettings. The raw list is treated as
        // List<AppScanInfo>, so both objects must be AppScanInfo at runtime or the loop throws
        // ClassCastException.
        registerModules(Lists.listOf(getAppInfoCache(), remoteSettings));
        healthManager = new AppHealthManager(appContext, taskScheduler, logger);
        // The push controller is always built but is started only when enablePush is true.
        if (enablePush) { pushController.start(); }
        new ServiceStarter(appContext);
    }

    public ConfigManager getSecondaryConfigManager() { return secondaryConfigManager; }

    public EventLogger getLogger() { return logger; }

    public AdIdProvider getRemoteSettings() { return remoteSettings; }

    public void handleIntent(Activity activity, Intent intent) {
        // The three extra checks are independent, so one intent can trigger all of them.
        if (intent.hasExtra("fromNotification")) {
            // apply writes the flag in the background without waiting.
            appContext.getSharedPreferences("guard_prefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("today_was_a_push_click", true).apply();
        }

        if (intent.hasExtra("fromWidget")) { instance.logger.logEvent("opened_widget"); }

        if (intent.hasExtra("url")) {
            Timber.tag("TerraSDK").d("onNewIntent1: %s", intent.getStringExtra("url"));
            instance.logger.logEvent("opened_push_url");

            String url = intent.getStringExtra("url");
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setData(Uri.parse(url));
            // Only ActivityNotFoundException is caught, which happens when no app can handle the
            // URI; other exceptions propagate.
            try {
                activity.startActivity(viewIntent);
            } catch (ActivityNotFoundException e) { e.printStackTrace(); }
        }
    }

    public PushController getPushController() { return pushController; }

    public Widget.Configuration getWidgetConfiguration() { return widgetConfiguration; }

    public AppInfoCache getAppInfoCache() {
        // Created on first request, so the cache is available even before start runs.
        if (appInfoCache == null) { appInfoCache = new AppInfoCache(appContext); }
        return appInfoCache;
    }

    public ConfigManager getConfigManager() { return configManager; }

    public DeviceInfo getDeviceInfo() { return deviceInfo; }

    public void setLifecycleTracker(LifecycleTracker lifecycleTracker) {
        this.lifecycleTracker = lifecycleTracker;
    }

    public TaskScheduler getTaskScheduler() {
        return taskScheduler;
    }

    public void setActivityClass(Class<? extends Activity> clazz) {
        activityClass = clazz;
    }

    public EventQueue getEventQueue() {
        if (eventQueue == null) eventQueue = new EventQueue(appContext);
        return eventQueue;
    }

    public Context getContext() {
        return appContext;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public NotificationManager2 getPushManager() {
        return pushManager;
    }

    public SessionHolder getSessionHolder() {
        return sessionHolder;
    }

    public LifecycleTracker getLifecycleTracker() {
        return lifecycleTracker;
    }

    public AppHealthManager getHealthManager() { return healthManager; }

    public void initLifecycleObserver(Application application) {
        // The lambda reads PaidTrafficStore each time it is called, so the observer sees the
        // current enabled state. It throws if the store has not been initialised.
        lifecycleObserver = new LifecycleObserver(application, () -> isSdkEnabled());
    }

    public void setSessionHolder(ContextProvider contextProvider) {
        // Stores whatever holder the provider returns at this moment.
        sessionHolder = contextProvider.provideSessionHolder();
    }

    public RuleEngine getRuleEngine() {
        if (ruleEngine == null) {
            // The engine is built from taskScheduler and deviceInfo as they stand on the first
            // call, so before start both are passed as null.
            ruleEngine = new RuleEngine(
                    getContext(), logger, taskScheduler, deviceInfo
            );
        }
        return ruleEngine;
    }

    public Features getFeatures() {
        if (features == null) features = new Features(appContext);
        return features;
    }

    // The app sets no ad units of its own: every slot is empty.
    public AdHolder getAdHolder() {
        // Built once; later calls return the same empty-slot holder.
        if (adHolder == null) adHolder = new AdHolder("", "", "", "", "", "");
        return adHolder;
    }

    public RateManager getRateManager() {
        if (rateManager == null) rateManager = new RateManager(appContext);
        return rateManager;
    }

    public PostbackPrefs getPostbackPrefs() {
        if (postbackPrefs == null) postbackPrefs = new PostbackPrefs(appContext);
        return postbackPrefs;
    }

    public PostbackClient getPostbackClient() {
        // As with the other lazy getters, one client is created per SdkCore and then reused.
        if (postbackClient == null) postbackClient = new PostbackClient(appContext);
        return postbackClient;
    }

    /**
     * Lets the caller supply the SessionHolder that setSessionHolder stores.
     */
    public interface ContextProvider {
        SessionHolder provideSessionHolder();
    }
}
