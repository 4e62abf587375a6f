/*
 * Copies each String, Int, Long, Boolean or Double extra of an intent into a new Bundle under the
 * same key.
 */
package notification

import android.content.Intent
import android.os.Bundle

/** The plain values among a notification intent's extras, as analytics parameters. */
object NotificationExtras {
    fun toBundle(intent: Intent): Bundle {
        val bundle = Bundle()
        // An intent without extras gives an empty bundle, not null.
        val extras = intent.extras ?: return bundle
        for (key in extras.keySet()) {
            // Null values and values of any other type match no branch and are dropped; for
            // example, a String array extra is left out.
            when (val value = extras.get(key)) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
            }
        }
        return bundle
    }
}
