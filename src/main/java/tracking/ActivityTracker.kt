/*
 * Traces other activities' lifecycles into the session breadcrumbs: a Callbacks instance built
 * with the owning activity records each lifecycle event of any other activity as its simple class
 * name plus the event name, with no bundle.
 */
package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import tracing.SessionTrace
import java.lang.ref.WeakReference

object ActivityTracker {

    /** Traces the lifecycle of every activity other than its owner (ad screens over the main one). */
    class Callbacks(activity: Activity) : Application.ActivityLifecycleCallbacks {
        /**
         * Held weakly so the callbacks don't keep the owner alive; once it is collected, get()
         * gives null and every activity is traced.
         */
        private val owner = WeakReference(activity)

        private fun record(activity: Activity, event: String) {
            if (activity !== owner.get()) {
                SessionTrace.record("${activity.javaClass.simpleName} $event", null)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = record(activity, "created")
        override fun onActivityStarted(activity: Activity) = record(activity, "started")
        override fun onActivityResumed(activity: Activity) = record(activity, "resumed")
        override fun onActivityPaused(activity: Activity) = record(activity, "paused")
        override fun onActivityStopped(activity: Activity) = record(activity, "stopped")
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = record(activity, "save_instance_state")
        override fun onActivityDestroyed(activity: Activity) = record(activity, "destroyed")
    }
}
