package com.lanbelix.sdk.business

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import core.SdkCore

/** A day after a scan: asks for the next apps scan (the widget's apps slot turns on). */
class AppsManagerWakeUpWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        SdkCore.getInstance()?.pushManager?.appsManager?.requestScan()
        return Result.success()
    }
}
