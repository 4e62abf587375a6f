package splashads

import android.os.Bundle

/**
 * Host of a splash ad delegate: progress, session data and the end of the splash.
 */
interface SplashAdsCallback {
    fun onStartLoading(source: String, sessionBundle: Bundle)
    fun onShowProgress(source: String, sessionBundle: Bundle)
    fun isAdAllowed(): Boolean
    fun onSplashFinished(source: String, sessionBundle: Bundle)
    fun sourceName(): String
    fun provideSessionBundle(): Bundle
    fun onProgress(progress: Int)
}
