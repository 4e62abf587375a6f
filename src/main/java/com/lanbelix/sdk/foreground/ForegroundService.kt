/*
 * Keeps a persistent, low-importance notification alive as a foreground service, with a custom
 * layout that shows up to five scan shortcut slots and an optional close button. On creation it
 * builds the channel and snapshots the first five configured scans as disabled ScanStates. It then
 * enters the foreground and subscribes only to the monitors whose scan type appears in those
 * states. Each monitor callback rewrites the matching state and, once onStartCommand has set
 * running, reposts a notification rebuilt from the current states. Two coroutines log uptime and
 * alive signals, and onDestroy cancels them and detaches the monitors.
 */
package com.lanbelix.sdk.foreground

import alerts.NotificationRequest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import security.AntiHackMonitor
import security.DeadPixelsChecker
import security.EnergyMonitor
import security.JunkScanner
import app.security.RuleEngine
import app.security.WifiWidgetController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import shiny.apps.studio.safety.R
import scans.ForegroundStartCheck
import scans.ScanState
import scans.ScanType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import notifications.EventQueue
import config.ConfigManager
import core.SdkCore
import java.util.concurrent.TimeUnit

internal class ForegroundService : Service() {

    /**
     * Becomes true only in onStartCommand and false in onDestroy, so callbacks that arrive between
     * onCreate and the first start command update states but do not repost the notification.
     */
    private var running: Boolean = false

    /**
     * Set at the end of onCreate; every uptime derived from it is truncated to whole hours, so 119
     * minutes counts as 1.
     */
    private var startTime: Long = 0L

    /**
     * Assigned in onCreate before createChannel runs; createChannel uses a safe call, while
     * refreshNotification dereferences it directly.
     */
    private var notificationHelper: ConfigManager? = null

    /**
     * Lazy, and first read by loadStates during onCreate.
     */
    private val config by lazy { SdkCore.instance.widgetConfiguration }

    /**
     * Replaced as a whole by setState rather than mutated; its order follows config.scans and
     * therefore decides which slot each scan occupies.
     */
    private var states: List<ScanState> = emptyList()

    /**
     * SupervisorJob keeps a failure in one logging coroutine from cancelling the other.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        private const val CHANNEL_ID = "ForegroundServiceChannel"
        // The same id is used for startForeground, for reposting via refreshNotification and for
        // the lookup in isShown.
        private const val NOTIFICATION_ID = 1523
        private const val ALIVE_CHECK_INTERVAL_HOURS = 2L

        @Suppress("DEPRECATION")
        fun isShown(context: Context): Boolean {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return manager.activeNotifications.any { it.id == NOTIFICATION_ID }
        }
    }

    override fun onCreate() {
        super.onCreate()
        notificationHelper = SdkCore.instance.secondaryConfigManager
        createChannel()
        // Must run before startForegroundSafely, which renders states, and before
        // registerListeners, which subscribes only for the scan types found in states.
        loadStates()
        startForegroundSafely()
        registerListeners()
        startTime = System.currentTimeMillis()

        // Periodic alive instrumentation
        serviceScope.launch {
            while (isActive) {
                // Sleeps before checking, so the first report comes two hours after creation;
                // delay is cancellable, so serviceScope.cancel in onDestroy ends the loop.
                delay(TimeUnit.HOURS.toMillis(ALIVE_CHECK_INTERVAL_HOURS))
                if (isShown(this@ForegroundService)) {
                    val uptimeHours = TimeUnit.MILLISECONDS.toHours(
                        System.currentTimeMillis() - startTime
                    )
                    SdkCore.instance.logger.logEvent(
                        "widget_alive",
                        mapOf("lifetime" to uptimeHours)
                    )
                }
            }
        }

        // Log each alive signal
        serviceScope.launch {
            // Collects for the whole lifetime of serviceScope and logs only signals whose isAlive
            // is true.
            AliveSignal.flow().collect { signal ->
                if (signal.isAlive) {
                    SdkCore.instance.logger.logEvent("i_am_alive_mf")
                }
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Re-enters the foreground on every start command, and START_STICKY asks the system to
        // recreate the service after it is killed.
        startForegroundSafely()
        running = true
        SdkCore.instance.logger.logEvent("widget_shown")
        return START_STICKY
    }

    // region Destroy

    override fun onDestroy() {
        val uptimeHours = TimeUnit.MILLISECONDS.toHours(
            System.currentTimeMillis() - startTime
        )
        // Logged only after at least one full hour, because toHours truncates; a 59-minute run
        // logs nothing.
        if (uptimeHours > 0) {
            SdkCore.instance.logger.logEvent(
                "widget_is_destroyed",
                mapOf("lifetime" to uptimeHours)
            )
        }

        serviceScope.cancel()
        running = false

        // Uses the same "notification" key as registerListeners and runs for every monitor,
        // including ones that were never subscribed.
        SdkCore.instance.pushManager.energyMonitor.unsubscribe("notification")
        SdkCore.instance.pushManager.memoryMonitor.unsubscribe("notification")
        SdkCore.instance.pushManager.cpuMonitor.unsubscribe("notification")
        SdkCore.instance.pushManager.junkScanner.stop("notification")
        SdkCore.instance.pushManager.appsManager.clearListenerRef()
        SdkCore.instance.pushManager.antiHack.stop()
        SdkCore.instance.pushManager.deadPixels.clearListener()
        SdkCore.instance.pushManager.wifiSecurity.clearListener()

        super.onDestroy()
    }

    // endregion

    // region Notification

    private fun startForegroundSafely() {
        try {
            val notification = buildNotification()
            startForeground(NOTIFICATION_ID, notification)
        } catch (e: RuntimeException) {
            // On API 31 and above, exceptions that ForegroundStartCheck recognises become an
            // analytics event, and all other RuntimeExceptions go to Crashlytics; either way the
            // exception does not propagate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ForegroundStartCheck.matches(e)) {
                SdkCore.instance.logger.logEvent("service_execution_exception_2")
            } else {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Maps a slot index to its container and icon view ids; the five entries match take(5) in
     * loadStates and the 0 until 5 loop.
     */
    private val slotIds = listOf(
        R.id.slot_1 to R.id.slot_1_icon,
        R.id.slot_2 to R.id.slot_2_icon,
        R.id.slot_3 to R.id.slot_3_icon,
        R.id.slot_4 to R.id.slot_4_icon,
        R.id.slot_5 to R.id.slot_5_icon
    )

    private fun loadStates() {
        // Scans beyond the fifth are dropped, and with fewer scans the trailing slots are hidden
        // by bindSlot; the type name becomes the action extra sent on tap.
        states = config.scans.take(5).map { scan ->
            ScanState(scan = scan, enabled = false, action = scan.type.name)
        }
    }

    @Suppress("DEPRECATION")
    private fun createChannel() {
        // Channels exist only from API 26; clearing sound and vibration keeps every repost silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Device protection",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.setSound(null, null)
            channel.vibrationPattern = null
            notificationHelper?.createChannel(channel)
        }
    }

    private fun buildNotification(): Notification {
        // Rebuilt from scratch on each refresh; with a null content intent, taps act only through
        // the per-view PendingIntents.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(config.appearance.smallIcon)
            .setContentIntent(null)
            .setOngoing(true)
            .setCategory(null)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCustomContentView(buildRemoteViews())
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomBigContentView(null)

        return builder.build()
    }

    private fun buildRemoteViews(): RemoteViews {
        val views = RemoteViews(packageName, config.appearance.layoutId)
        // Night mode is read at every build, so a refresh picks up the current theme.
        val isDark = (resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        for (i in 0 until 5) {
            bindSlot(views, isDark, i)
        }

        val closeIcon = config.closeIcon
        if (closeIcon != null) {
            val closeId = R.id.close_button
            // PendingIntent matching ignores extras, so request code 10 keeps the close intent
            // apart from slot codes 0 to 4; the icon always takes the disabled tint.
            views.setOnClickPendingIntent(closeId, actionIntent("close_widget", 10))
            applyIcon(views, closeId, closeIcon, enabled = false, isDark)
        }

        return views
    }

    private fun bindSlot(views: RemoteViews, isDark: Boolean, i: Int) {
        val item = states.getOrNull(i)
        val (containerId, scanIconId) = slotIds[i]

        if (item == null) {
            // With three scans, slots 3 and 4 are hidden.
            views.setViewVisibility(containerId, View.GONE)
            return
        }

        // Using the slot index as the request code keeps each slot's PendingIntent distinct
        // despite the shared base intent.
        views.setOnClickPendingIntent(containerId, actionIntent(item.action, requestCode = i))
        bindIcon(views, scanIconId, item, isDark)
    }

    private fun bindIcon(views: RemoteViews, scanIconId: Int, item: ScanState, isDark: Boolean) {
        applyIcon(views, scanIconId, item.scan.iconRes, item.enabled, isDark)
    }

    private fun applyIcon(
        views: RemoteViews,
        scanIconId: Int,
        @DrawableRes iconRes: Int,
        enabled: Boolean,
        isDark: Boolean
    ) {
        val icon = Icon.createWithResource(applicationContext, iconRes)
        val colors = config.colors
        // An enabled icon is tinted only when the configured colour is the Custom variant;
        // otherwise it keeps the resource's own colours. A disabled icon always takes the disabled
        // colour for the current mode.
        if (isDark) {
            if (enabled) {
                (colors.darkEnabled as? Widget.Configuration.Colors.Color.Custom)
                    ?.value?.let { icon.setTint(it) }
            } else {
                icon.setTint(colors.darkDisabled)
            }
        } else {
            if (enabled) {
                (colors.lightEnabled as? Widget.Configuration.Colors.Color.Custom)
                    ?.value?.let { icon.setTint(it) }
            } else {
                icon.setTint(colors.lightDisabled)
            }
        }
        views.setImageViewIcon(scanIconId, icon)
    }

    private fun actionIntent(action: String, requestCode: Int): PendingIntent {
        // The tapped action and fromWidget travel as extras on the intent built by EventQueue.
        val intent = EventQueue.intentFor(this).apply {
            putExtra("fromWidget", true)
            putExtra("notification_action", action)
        }
        return PendingIntent.getActivity(this, requestCode, intent, EventQueue.flags())
    }

    private fun refreshNotification() {
        // Skipped until onStartCommand has run, and after onDestroy.
        if (!running) return
        notificationHelper!!.post(NotificationRequest(NOTIFICATION_ID, buildNotification()))
    }
    // endregion

    // region State listeners

    private fun registerListeners() {
        // Each branch subscribes only when its type is among the five loaded states, so monitors
        // for dropped scans are never started.
        if (states.any { it.scan.type == ScanType.Memory }) {
            SdkCore.instance.pushManager.memoryMonitor.subscribe("notification") { enabled: Boolean ->
                setState(ScanType.Memory, enabled)
                refreshNotification()
            }
        }

        if (states.any { it.scan.type == ScanType.Energy }) {
            SdkCore.instance.pushManager.energyMonitor.subscribe("notification",
                object : EnergyMonitor.Listener {
                    override fun onReading(reading: EnergyMonitor.Reading) {
                        setState(ScanType.Energy, reading.enabled)
                        refreshNotification()
                    }
                })
        }

        if (states.any { it.scan.type == ScanType.Cpu }) {
            // The Float reading is ignored; only the enabled flag drives the slot.
            SdkCore.instance.pushManager.cpuMonitor.subscribe("notification") { _: Float, enabled: Boolean ->
                setState(ScanType.Cpu, enabled)
                refreshNotification()
            }
        }

        if (states.any { it.scan.type == ScanType.Junk }) {
            SdkCore.instance.pushManager.junkScanner.listen("notification", object : JunkScanner.Listener {
                override fun onResult(result: JunkScanner.Result) {
                    // Any nonzero junk count marks the slot enabled, and a count of 0 marks it
                    // disabled.
                    setState(ScanType.Junk, result.count != 0)
                    refreshNotification()
                }
            })
        }

        if (states.any { it.scan.type == ScanType.AppsManager }) {
            SdkCore.instance.pushManager.appsManager.setListener(object : RuleEngine.ScanStateListener {
                override fun onScanStateChanged(needScan: Boolean) {
                    // needScan is taken directly as the slot's enabled state.
                    setState(ScanType.AppsManager, needScan)
                    refreshNotification()
                }
            })
        }

        if (states.any { it.scan.type == ScanType.AntiHack }) {
            SdkCore.instance.pushManager.antiHack.setListener(object : AntiHackMonitor.Listener {
                override fun onStateChanged(on: Boolean) {
                    setState(ScanType.AntiHack, on)
                    refreshNotification()
                }
            })
        }

        if (states.any { it.scan.type == ScanType.DeadPixels }) {
            SdkCore.instance.pushManager.deadPixels.setListener(object : DeadPixelsChecker.Listener {
                override fun onStateChanged(on: Boolean) {
                    setState(ScanType.DeadPixels, on)
                    refreshNotification()
                }
            })
        }

        if (states.any { it.scan.type == ScanType.WiFiSecurity }) {
            SdkCore.instance.pushManager.wifiSecurity.setListener(object : WifiWidgetController.StateListener {
                override fun onStateChanged(detected: Boolean) {
                    setState(ScanType.WiFiSecurity, detected)
                    refreshNotification()
                }
            })
        }
    }

    private fun setState(type: ScanType, enabled: Boolean) {
        // Builds a new list with copies of the matching states; an absent type leaves states
        // unchanged, and if a type occurs more than once, all its states are updated.
        states = states.map {
            if (it.scan.type == type) it.copy(enabled = enabled) else it
        }
    }

    // endregion
}
