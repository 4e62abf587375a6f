package tracing

import analytics.events.DebugLogger
import android.os.Bundle

/** Breadcrumbs of the main screen's session, written to the crash log and logcat. */
object SessionTrace {
    fun record(event: String, bundle: Bundle?) {
        DebugLogger.INSTANCE.log("$event $bundle")
    }
}
