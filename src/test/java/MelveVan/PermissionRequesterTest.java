/*
 * Runs PermissionRequester under Robolectric with the notifications permission and checks which
 * callback fires on each user path, along with the analytics events and the settings intent. setUp
 * starts a fresh app, creates the activity, builds the requester with callbacks that append
 * "granted" or "denied" to outcome, and calls registerForActivity before the activity is started
 * and resumed. Each test then makes one requestPermissions call and answers it: permission already
 * held, refusal in the system dialog, or one of the rationale dialog's two buttons.
 */
package MelveVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import callback.PermissionCallback;
import core.AppStart;
import core.SdkCore;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_app.SNCApp;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    /**
     * One entry per callback run, in order, so a callback fired twice or both callbacks firing
     * would break the single-item lists the tests expect.
     */
    private final List<String> outcome = new ArrayList<>();
    private SNCApp app;
    private AppCompatActivity activity;
    private PermissionRequester requester;

    @Before
    public void setUp() {
        app = AppStart.fresh();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        activity = controller.get();
        requester = new PermissionRequester(activity, SdkCore.getInstance().getLogger(), NOTIFICATIONS,
                record("granted"), record("denied"), R.string.app_name);
        requester.registerForActivity(activity);
        controller.start().resume();
    }

    /**
     * PermissionCallback takes a Kotlin function returning Unit, so the Java lambda must return
     * Unit.INSTANCE.
     */
    private PermissionCallback record(String name) {
        return new PermissionCallback(() -> {
            outcome.add(name);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void aGrantedPermissionIsReportedAtOnce() {
        // Granted before the request, so the test expects "granted" synchronously, with no dialog
        // to answer.
        shadowOf(app).grantPermissions(NOTIFICATIONS);
        requester.requestPermissions(activity);
        assertEquals(List.of("granted"), outcome);
    }

    @Test
    public void aRefusalInTheSystemDialogIsReportedAsDenied() {
        requester.requestPermissions(activity);
        // Robolectric records the request instead of showing a system dialog; the test answers it
        // by passing the same request code and permissions back to onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(NOTIFICATIONS), List.of(asked.requestedPermissions));
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});

        assertEquals(List.of("denied"), outcome);
        // Event texts read as the name, its parameters, then user properties; the request is
        // logged when the dialog is asked for, and the denial lists the permission under
        // permission_0.
        assertTrue(AppStart.events().contains("event show_permission_dialog {permission=" + NOTIFICATIONS + "} {}"));
        assertTrue(AppStart.events().contains("event permission_was_denied {permission_0=" + NOTIFICATIONS + "} {}"));
    }

    @Test
    public void theRationaleDialogLeadsToTheAppsSettings() {
        // With the rationale flag set, the request is expected to open the app's own dialog rather
        // than the system one.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, true);
        requester.requestPermissions(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Open settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the click before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Granting and then returning RESULT_CANCELED shows that the outcome is expected to follow
        // the permission state after settings, not the result code.
        shadowOf(app).grantPermissions(NOTIFICATIONS);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("granted"), outcome);
    }

    @Test
    public void cancellingTheRationaleDialogDenies() {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, true);
        requester.requestPermissions(activity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button is expected to report "denied" once the posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("denied"), outcome);
    }
}
