package app.security

import android.content.Context
import app.cache.AppInfoCache
import security.AntiHackMonitor
import security.CpuMonitor
import security.DeadPixelsChecker
import security.EnergyMonitor
import security.JunkScanner
import security.MemoryMonitor

/** The feature modules, each built once: what the widget watches and the screens act on. */
class NotificationManager2(context: Context, appInfoCache: AppInfoCache) {
    val energyMonitor = EnergyMonitor(context)
    val memoryMonitor = MemoryMonitor(context)
    val cpuMonitor = CpuMonitor(context)
    val junkScanner = JunkScanner(context)
    val appsManager = RuleEngine(context)
    val antiHack = AntiHackMonitor(context)
    val deadPixels = DeadPixelsChecker(context)
    val wifiSecurity = WifiWidgetController(context)
}
