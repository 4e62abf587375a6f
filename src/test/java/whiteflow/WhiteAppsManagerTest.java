/*
 * Runs the white apps manager from the main screen against three installed test apps. The list
 * shows each app with its risk count, and tapping the first row opens a detail screen whose
 * buttons start uninstall and app-details intents for that package. Trusting the app returns to
 * the list without it. Rows are read only once the list view is visible, and started activities
 * are taken from the application shadow one at a time.
 */
package whiteflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.AppStart;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_activities.MainScreens;
import shiny.apps.studio.safety.snc_activities.SNCMainActivity;
import shiny.apps.studio.safety.snc_app.SNCApp;
import shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager.AppsManagerFragment;
import shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager.ProcessWhiteWorkFragment;
import shiny.apps.studio.safety.snc_navigation.SNCNavigator;

@RunWith(RobolectricTestRunner.class)
public class WhiteAppsManagerTest {
    private SNCMainActivity activity;

    private List<String> rows() {
        // Waits for the list to become visible before reading it; each row is the adapter item
        // cast to a string.
        AppStart.waitFor(() -> activity.findViewById(R.id.white_apps_list).getVisibility() == View.VISIBLE);
        ListView list = activity.findViewById(R.id.white_apps_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) rows.add((String) list.getItemAtPosition(i));
        return rows;
    }

    private Intent click(SNCApp app, int id) {
        activity.findViewById(id).performClick();
        // Returns the next activity start the application recorded, which Robolectric keeps
        // instead of launching.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theListShowsEachAppsRisksOneAppOpensItsPermissionsAndATrustedAppIsLeftOut() {
        SNCApp app = AppStart.fresh();
        // Spy requests READ_SMS and CAMERA, Cam only CAMERA, and Notes only INTERNET. The expected
        // counts of two, one and zero show that INTERNET is not counted, and that one risk takes
        // the singular while zero takes the plural.
        AppStart.install(AppStart.app("com.example.spy", "Spy", false,
                "android.permission.READ_SMS", "android.permission.CAMERA"));
        AppStart.install(AppStart.app("com.example.cam", "Cam", false, "android.permission.CAMERA"));
        AppStart.install(AppStart.app("com.example.notes", "Notes", false, "android.permission.INTERNET"));
        activity = Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).setup().get();
        SNCNavigator navigator = activity.currentNavigator();
        activity.findViewById(R.id.white_apps_manager).performClick();
        assertTrue(navigator.currentFragment() instanceof AppsManagerFragment);
        // Install order and falling risk count give the same row order here, so this case does not
        // show which of the two sets it.
        assertEquals(Arrays.asList("Spy: 2 risks", "Cam: 1 risk", "Notes: 0 risks"), rows());

        ((ListView) activity.findViewById(R.id.white_apps_list)).performItemClick(null, 0, 0);
        assertTrue(navigator.currentFragment() instanceof ProcessWhiteWorkFragment);
        assertEquals("Spy", ((TextView) activity.findViewById(R.id.white_app_name)).getText().toString());
        // The detail text lists the risky permissions one per line, in the order the app requested
        // them.
        assertEquals("Risky permissions:\nandroid.permission.READ_SMS\nandroid.permission.CAMERA",
                ((TextView) activity.findViewById(R.id.white_app_risks)).getText().toString());
        Intent uninstall = click(app, R.id.white_app_uninstall);
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.spy", uninstall.getDataString());
        Intent settings = click(app, R.id.white_app_settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.spy", settings.getDataString());

        // Trust returns to the list, which is read again without Spy while the other rows keep
        // their order.
        click(app, R.id.white_app_trust);
        assertTrue(navigator.currentFragment() instanceof AppsManagerFragment);
        assertEquals(Arrays.asList("Cam: 1 risk", "Notes: 0 risks"), rows());
    }
}
