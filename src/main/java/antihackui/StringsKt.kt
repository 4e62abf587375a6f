package antihackui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import shiny.apps.studio.safety.snc_navigation.white_flow.antihack.SNCAntihackCheckEmailKey
import stepper.BaseStepperFragment

/** Anti-hack list screen: the addresses kept by the check screen, one row each, and a button to add another. */
class StringsKt : BaseStepperFragment() {

    override fun getTitleRes(): Int = R.string.feature_title_antihack

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.antihack_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val emails = requireContext().getSharedPreferences("anti_hack_prefs", Context.MODE_PRIVATE)
            .getString("emails", null)?.split("\n").orEmpty()
        view.findViewById<ListView>(R.id.antihack_emails)!!.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, emails)
        view.findViewById<View>(R.id.antihack_add)!!.setOnClickListener {
            // The check takes the list's place and gives it back, so one list stays on the stack.
            SNCNavigator.get(requireActivity()).replaceTop(SNCAntihackCheckEmailKey.FACTORY.create(), 1)
        }
    }
}
