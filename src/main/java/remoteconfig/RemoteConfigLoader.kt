package remoteconfig

import android.content.Context
import android.os.Handler
import callback.PermissionCallback
import core.SdkCore

/** Waits for the SDK's remote settings, then reports on the main thread. */
class RemoteConfigLoader(context: Context) {

    private val mainHandler = Handler(context.mainLooper)
    private var onLoaded: (() -> Unit)? = null

    fun setOnLoadedListener(listener: () -> Unit) {
        onLoaded = listener
    }

    /** Calls the loaded listener and then [callback] once the settings are ready (at once without settings). */
    fun fetch(callback: PermissionCallback) {
        val done = Runnable {
            mainHandler.post {
                onLoaded?.invoke()
                callback()
            }
        }
        val settings = SdkCore.getInstance()?.remoteSettings
        if (settings == null) done.run() else settings.doOnReady(done)
    }
}
