package shiny.apps.studio.safety.snc_activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import shiny.apps.studio.safety.R
import timber.log.Timber

/** Shown instead of the main screen when the app is banned: it asks for the new app. */
class SNCShowNewAppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_new_app)
        Timber.tag("app_health").d("%s", intent.extras?.get("app_health"))
    }

    override fun onBackPressed() {
        finishAffinity()
    }
}
