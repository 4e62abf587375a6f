/*
 * Initialises SdkCore in onCreate, gives it the lifecycle tracker, the main activity class and a
 * widget configuration of five scans, then starts it and starts attribution checking with the
 * core's remote settings. The companion reads the stored ad network and casts an application
 * context back to SNCApp.
 */
package shiny.apps.studio.safety.snc_app

import analytics.events.AttributionChecker
import android.app.Application
import android.content.Context
import android.graphics.Color
import androidx.work.Configuration
import com.lanbelix.sdk.foreground.Widget
import core.SdkCore
import scans.ScanType
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_activities.SNCMainActivity
import tracker.LifecycleTracker

/** The app: sets up the SDK and its widget before any screen opens. */
class SNCApp : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        // getInstance is called only after init, and every setter runs before start(true), so
        // start sees the tracker, activity class and widget already set.
        SdkCore.init(this)
        val core = SdkCore.getInstance()
        core.setLifecycleTracker(LifecycleTracker())
        core.setActivityClass(SNCMainActivity::class.java)
        // Each scan pairs a ScanType with its widget icon; their order here is the order of the
        // list passed to the widget.
        core.setWidgetConfiguration(
            Widget.Configuration(
                listOf(
                    Widget.Configuration.Scan(ScanType.Memory, R.drawable.ic_widget_memory),
                    Widget.Configuration.Scan(ScanType.Energy, R.drawable.ic_widget_energy),
                    Widget.Configuration.Scan(ScanType.Cpu, R.drawable.ic_widget_cpu),
                    Widget.Configuration.Scan(ScanType.Junk, R.drawable.ic_widget_junk),
                    Widget.Configuration.Scan(ScanType.AppsManager, R.drawable.ic_widget_apps_manager),
                ),
                Widget.Configuration.Appearance(R.drawable.ic_widget, R.layout.widget_notification),
                null,
                Widget.Configuration.Colors(
                    Widget.Configuration.Colors.Color.Default, Color.GRAY,
                    Widget.Configuration.Colors.Color.Default, Color.GRAY,
                ),
            )
        )
        core.start(true)
        AttributionChecker.init(this, core.remoteSettings)
    }

    /**
     * The WorkManager configuration is the builder's default.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * useAdmob returns true when no network is stored, since the default is "admob"; any other
     * stored string gives false.
     */
    companion object {
        /** AdMob unless the stored ad network (prefs "ads_prefs", key "ad_network") says otherwise. */
        fun useAdmob(context: Context): Boolean =
            context.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE).getString("ad_network", "admob") == "admob"

        // Throws ClassCastException if the application object is not an SNCApp.
        fun fromContext(context: Context): SNCApp = context.applicationContext as SNCApp
    }
}
