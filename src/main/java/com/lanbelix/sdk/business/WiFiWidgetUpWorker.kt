package com.lanbelix.sdk.business

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import core.SdkCore

/** A day after the Wi-Fi slot was switched off: switches it on again. */
class WiFiWidgetUpWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        SdkCore.getInstance()?.pushManager?.wifiSecurity?.enable()
        return Result.success()
    }
}
