package antihackui

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import shiny.apps.studio.safety.snc_navigation.white_flow.antihack.SNCAntihackListKey
import stepper.BaseStepperFragment

/**
 * Anti-hack "check e-mail" screen: a well-formed address is kept on the anti-hack list (prefs "anti_hack_prefs",
 * newline-joined under "emails", in the order added) and the list takes this screen's place. No breach database
 * is reached, so nothing is said about leaks.
 */
class ListBuilder : BaseStepperFragment() {

    override fun getTitleRes(): Int = R.string.feature_title_antihack

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.antihack_check, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val field = view.findViewById<EditText>(R.id.antihack_email)!!
        view.findViewById<View>(R.id.antihack_check)!!.setOnClickListener {
            val email = field.text.toString()
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                field.error = getString(R.string.antihack_email_error)
                return@setOnClickListener
            }
            val prefs = requireContext().getSharedPreferences("anti_hack_prefs", Context.MODE_PRIVATE)
            val kept = prefs.getString("emails", null)
            prefs.edit()
                .putString("emails", if (kept == null) email else "$kept\n$email")
                .putBoolean("key_need_to_check", false) // the flag security.AntiHackMonitor reads
                .apply()
            SNCNavigator.get(requireActivity()).replaceTop(SNCAntihackListKey.FACTORY.create(), 1)
        }
    }
}
