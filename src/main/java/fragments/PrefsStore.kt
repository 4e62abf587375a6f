/*
 * Starts the SDK's apps scan on an io thread when the view is created and handles its outcome on
 * the main thread. Success asks the navigator to replace this screen with the work screen. The
 * subscription is kept in scan, so it can be disposed when the view goes away.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import core.SdkCore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import shiny.apps.studio.safety.snc_navigation.apps_manager.SNCAppsManagerBlackWorkKey
import stepper.BaseStepperFragment

/** Apps-manager scanning screen: runs the SDK's scan of the installed apps, then shows the work list in its place. */
class PrefsStore : BaseStepperFragment() {

    /**
     * Only the current view's scan is held, and it is cleared in onDestroyView.
     */
    private var scan: Disposable? = null

    override fun getTitleRes(): Int = R.string.snc_app_apps_work_screen_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.apps_manager_scan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base fragment's setup runs before the scan is started.
        super.onViewCreated(view, savedInstanceState)
        // A failed scan goes back to the screen before.
        scan = SdkCore.getInstance().pushManager.appsManager.scanAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { SNCNavigator.get(requireActivity()).replaceTop(SNCAppsManagerBlackWorkKey.factory.create(), 1) },
                { SNCNavigator.get(requireActivity()).goBack() },
            )
    }

    override fun onDestroyView() {
        // Disposing stops the callbacks after the view is gone, so neither branch calls
        // requireActivity on a detached fragment, where it would throw.
        scan?.dispose()
        // Setting it to null lets a recreated view start its own scan without holding the old one.
        scan = null
        super.onDestroyView()
    }
}
