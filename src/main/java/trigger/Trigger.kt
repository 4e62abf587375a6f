package trigger

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** Holder of the trigger-notification types that `TriggerResources` lists per event. */
object Trigger {
    /** One variant of a trigger notification: its text, icon and button label. */
    data class TriggerItem(@StringRes val text: Int, @DrawableRes val icon: Int, @StringRes val button: Int)
}
