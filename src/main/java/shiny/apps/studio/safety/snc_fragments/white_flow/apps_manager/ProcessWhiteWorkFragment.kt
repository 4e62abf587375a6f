/*
 * Shows the app named in its argument and the permissions of its risks, looked up by package name
 * in the apps manager's stored results, with three buttons. Uninstall and settings go through
 * SdkUtils with the SDK logger. Trust marks the package in the apps manager and returns to the
 * previous screen.
 */
package shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import core.SdkCore
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import stepper.BaseStepperFragment
import util.SdkUtils
import utils.argument

/** White-flow processing of one app: its risky permissions from the last scan, and uninstall, settings or trust. */
class ProcessWhiteWorkFragment : BaseStepperFragment() {

    var data: SNCAppsManagerWorkWhite.ProcessData by argument()

    override fun getTitleRes(): Int = R.string.snc_apps_processing

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.white_app, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appsManager = SdkCore.getInstance().pushManager.appsManager
        // A package missing from the results gives an empty risk list rather than null, so the
        // text shows the format with an empty permissions part.
        val risks = appsManager.results.firstOrNull { it.packageName == data.packageName }?.risks.orEmpty()
        view.findViewById<TextView>(R.id.white_app_name)!!.text = data.appName
        // Permissions are joined one per line; for example, two risks give two lines.
        view.findViewById<TextView>(R.id.white_app_risks)!!.text =
            getString(R.string.white_app_risks, risks.joinToString("\n") { it.permission })
        view.findViewById<View>(R.id.white_app_uninstall)!!.setOnClickListener {
            SdkUtils.logUninstall(this, data.packageName, SdkCore.getInstance().logger)
        }
        view.findViewById<View>(R.id.white_app_settings)!!.setOnClickListener {
            SdkUtils.logSettings(this, data.packageName, SdkCore.getInstance().logger)
        }
        view.findViewById<View>(R.id.white_app_trust)!!.setOnClickListener {
            appsManager.trustPackage(data.packageName)
            SNCNavigator.get(requireActivity()).goBack()
        }
    }
}
