package shiny.apps.studio.safety.snc_activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import util.SdkUtils

/**
 * The full-screen screen the SDK asks for (util.SdkUtils.shouldOpenFullscreen). It is shown once:
 * opening it clears the request, and Back goes on to the main screen with the same extras.
 */
class SNCFullscreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Left set, the main screen would open this one again.
        SdkUtils.clearOpenFullscreen(this)
        WindowCompat.getInsetsController(window, window.decorView)?.let {
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            it.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    override fun onBackPressed() {
        val next = Intent(this, SNCMainActivity::class.java)
        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        next.putExtras(intent)
        startActivity(next)
        finish()
    }
}
