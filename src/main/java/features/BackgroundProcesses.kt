package features

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

/** Ends the background processes of the installed user apps other than this one. */
internal fun killBackgroundProcesses(context: Context) {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    context.packageManager.getInstalledApplications(0)
        .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != context.packageName }
        .forEach { activityManager.killBackgroundProcesses(it.packageName) }
}
