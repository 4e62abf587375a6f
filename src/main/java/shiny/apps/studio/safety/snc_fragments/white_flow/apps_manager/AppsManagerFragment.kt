/*
 * Subscribes to the SDK apps manager's scanAsync in onViewCreated, running it on the io scheduler
 * and handling the result on the main thread. On success it fills the ListView with one
 * quantity-string row per app, where riskCount picks the plural form and is also the second format
 * argument. It then hides the progress view and makes each row open the white processing screen
 * for that app. The subscription is disposed in onDestroyView, so no result reaches a destroyed
 * view.
 */
package shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import core.SdkCore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import shiny.apps.studio.safety.snc_navigation.apps_manager.SNCAppsManagerProcessWhiteKey
import stepper.BaseStepperFragment

/** White-flow apps-manager list: scans the installed apps, then lists each with its number of risks. */
class AppsManagerFragment : BaseStepperFragment() {

    /**
     * Held so onDestroyView can dispose a scan that is still running; null while no view exists.
     */
    private var scan: Disposable? = null

    override fun getTitleRes(): Int = R.string.snc_app_apps_work_screen_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.white_apps, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<ListView>(R.id.white_apps_list)!!
        // A failed scan goes back to the screen before.
        scan = SdkCore.getInstance().pushManager.appsManager.scanAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { apps ->
                    list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
                        apps.map { resources.getQuantityString(R.plurals.white_apps_row, it.riskSummary.riskCount, it.appName, it.riskSummary.riskCount) })
                    // position indexes the same apps list the adapter was built from, so the
                    // clicked row and the app passed on match.
                    list.setOnItemClickListener { _, _, position, _ ->
                        SNCNavigator.get(requireActivity()).navigateTo(SNCAppsManagerProcessWhiteKey.factory.create(
                            SNCAppsManagerWorkWhite.ProcessData(apps[position].packageName, apps[position].appName)))
                    }
                    view.findViewById<View>(R.id.white_apps_progress)!!.visibility = View.GONE
                    list.visibility = View.VISIBLE
                },
                { SNCNavigator.get(requireActivity()).goBack() },
            )
    }

    override fun onDestroyView() {
        // Disposing drops a pending result or error, which would otherwise touch views of the
        // destroyed layout or navigate back from a detached fragment.
        scan?.dispose()
        scan = null
        super.onDestroyView()
    }
}
