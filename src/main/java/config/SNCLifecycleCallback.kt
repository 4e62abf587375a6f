package config

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import shiny.apps.studio.safety.R

/** Reads the colours the SDK draws with from the activity's theme, with defaults. */
class SNCLifecycleCallback(private val activity: Activity) {

    val primaryDefault: Int = ContextCompat.getColor(activity, R.color.dark)

    val secondaryDefault: Int = Color.WHITE

    fun resolveAttribute(attr: Int, default: Int): Int {
        val value = TypedValue()
        return if (activity.theme.resolveAttribute(attr, value, true)) value.data else default
    }

    /** [attr] if the theme has it, else [fallbackAttr], else [default]. */
    fun resolveAttributeWithFallback(attr: Int, fallbackAttr: Int, default: Int): Int =
        resolveAttribute(attr, resolveAttribute(fallbackAttr, default))
}
