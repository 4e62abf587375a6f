package alerts

import android.app.Notification

/** A notification to post, or to replace when one with the same id is shown. */
data class NotificationRequest(val id: Int, val notification: Notification)
