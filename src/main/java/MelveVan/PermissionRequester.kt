/*
 * Checks a fixed set of Android runtime permissions, asks for the missing ones, and reports the
 * outcome through two callbacks while logging analytics events. A host fragment or activity must
 * call one of the register methods before requestPermissions, because the permission prompt and
 * the settings screen are only launched through the launchers those methods create. When the
 * platform says a rationale is due, a dialog offers the app's system settings page instead of the
 * prompt, and on return every permission is checked again. Shared preferences record which
 * permissions have already had their dialog logged.
 */
package MelveVan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import shiny.apps.studio.safety.R

import analytics.EventLogger
import callback.PermissionCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartSettingsContract

internal class PermissionRequester(
    private val context: Context,
    private val analytics: EventLogger,
    androidPermission: Array<String>,
    private val onGranted: PermissionCallback,
    private val onDenied: PermissionCallback,
    private val rationaleRes: Int,
) {

    /**
     * Wraps a single permission in a one-element array, so both constructors lead to the same
     * state.
     */
    constructor(
        context: Context,
        analytics: EventLogger,
        androidPermission: String,
        onGranted: PermissionCallback,
        onDenied: PermissionCallback,
        rationaleRes: Int,
    ) : this(context, analytics, arrayOf(androidPermission), onGranted, onDenied, rationaleRes)

    private val permissions = androidPermission

    /**
     * Holds one boolean per permission name, set to true once "show_permission_dialog" has been
     * logged for that permission.
     */
    private val prefs = context.getSharedPreferences("permissions_prefs", Context.MODE_PRIVATE)

    private var permissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null

    fun registerForFragment(fragment: Fragment) {
        // The result map covers only the permissions that were launched, and a single false marks
        // the whole request as denied; for example, {CAMERA=true, RECORD_AUDIO=false} calls
        // onDenied.
        permissionsLauncher = fragment.registerForActivityResult(RequestMultiplePermissions()) { map ->
            val bundle = Bundle().apply {
                // Every configured permission is listed under permission_0, permission_1 and so
                // on, including ones that were already granted and left out of the request.
                permissions.forEachIndexed { index, s -> putString("permission_$index", s) }
            }

            if (map.containsValue(false)) {
                analytics.logEvent("permission_was_denied", bundle)
                onDenied()
            } else {
                analytics.logEvent("permission_was_granted", bundle)
                onGranted()
            }
        }

        // Returning from the settings screen carries no permission result, so this callback checks
        // every permission itself and logs no event.
        settingsLauncher = fragment.registerForActivityResult(StartSettingsContract()) {
            val isGrantedAll = permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }

            if (isGrantedAll) {
                onGranted()
            } else {
                onDenied()
            }
        }
    }

    fun registerForActivity(activity: ComponentActivity) {
        // Does the same as registerForFragment but registers with an activity; whichever register
        // method runs last replaces both launchers.
        permissionsLauncher = activity.registerForActivityResult(RequestMultiplePermissions()) { map ->
            val bundle = Bundle().apply {
                permissions.forEachIndexed { index, s -> putString("permission_$index", s) }
            }

            if (map.containsValue(false)) {
                analytics.logEvent("permission_was_denied", bundle)
                onDenied()
            } else {
                analytics.logEvent("permission_was_granted", bundle)
                onGranted()
            }
        }

        settingsLauncher = activity.registerForActivityResult(StartSettingsContract()) {
            val isGrantedAll = permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }

            if (isGrantedAll) {
                onGranted()
            } else {
                onDenied()
            }
        }
    }

    /**
     * With both launchers null, requestPermissions can still report permissions that are already
     * granted and still call onDenied from the dialog's cancel button, but it launches nothing.
     */
    fun unregister() {
        permissionsLauncher = null
        settingsLauncher = null
    }

    fun requestPermissions(activity: Activity) {
        val unGrantedPermissions = ArrayList<String>()
        var allGranted = true

        permissions.forEach { permission ->
            val result = ContextCompat.checkSelfPermission(context, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                unGrantedPermissions.add(permission)
                allGranted = false
            }
        }

        // When nothing is missing, onGranted fires at once, with no prompt and no analytics event.
        if (allGranted) {
            onGranted()
        } else {
            var showRationale = false

            unGrantedPermissions.forEach { permission ->
                val wasShowDialog = prefs.getBoolean(permission, false)
                // Once showRationale becomes true it stays true for the rest of the loop; with [A,
                // B] where A needs a rationale, B is logged even if its preference flag is already
                // set.
                showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

                // Log the dialog only for permissions not asked before, or once a rationale is due
                if (!wasShowDialog || showRationale) {
                    prefs.edit().putBoolean(permission, true).apply()

                    val bundle = Bundle().apply {
                        putString("permission", permission)
                    }
                    analytics.logEvent("show_permission_dialog", bundle)
                }
            }

            // setMessage with an Int reads rationaleRes as a string resource id, so it must name a
            // valid string.
            if (showRationale) {
                AlertDialog.Builder(activity)
                    .setMessage(rationaleRes)
                    .setNegativeButton(R.string.cancel) { _, _ -> onDenied() }
                    .setPositiveButton(R.string.openSettings) { _, _ ->
                        settingsLauncher?.let {
                            val bundle = Bundle().apply {
                                putStringArrayList("permissions", unGrantedPermissions)
                            }
                            analytics.logEvent("go_to_system_application_settings", bundle)

                            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", activity.packageName, null)
                            intent.data = uri
                            it.launch(intent)
                        }
                    }
                    .show()
            } else {
                // Only the missing permissions are requested, so the result map holds just those
                // entries.
                permissionsLauncher?.launch(unGrantedPermissions.toTypedArray())
            }
        }
    }
}
