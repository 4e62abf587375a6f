package notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import core.SdkCore

/** The intent a notification tap opens: the app's main activity, else its launch screen. */
object EventQueue {
    fun intentFor(context: Context): Intent {
        val activityClass = SdkCore.getInstance()?.activityClass
        val intent = if (activityClass != null) Intent(context, activityClass)
        else context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent().setPackage(context.packageName)
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    fun flags(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
