package scans

import android.app.ForegroundServiceStartNotAllowedException
import android.os.Build

/** Tells the system's refusal to start a foreground service from the background. */
object ForegroundStartCheck {
    fun matches(e: RuntimeException): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException
}
