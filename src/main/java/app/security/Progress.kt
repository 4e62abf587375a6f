package app.security

/** Progress of a running feature. */
class Progress private constructor() {
    interface Listener {
        fun onFinish()

        fun onProgress(progress: Int, progressString: String)
    }
}
