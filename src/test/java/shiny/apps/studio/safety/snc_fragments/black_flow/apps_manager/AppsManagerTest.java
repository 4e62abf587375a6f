/*
 * Robolectric tests of the apps manager's work screen in the black flow. open installs test
 * packages, runs the scan, opens the main screen and navigates to the work screen. press clicks an
 * action, checks that the processing screen shows the app, and advances the main looper's clock
 * until the work screen returns, giving back any activity started for the action. rows reads every
 * adapter item's name and whether it is dimmed. The tests take a list through uninstall, trust,
 * settings and a final trust, check an empty scan, and check the back dialogs on both screens.
 */
package shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.security.AppScanInfo;
import app.security.RuleEngine;
import core.AppStart;
import core.SdkCore;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_activities.SNCMainActivity;
import shiny.apps.studio.safety.snc_navigation.SNCNavigator;
import shiny.apps.studio.safety.snc_navigation.apps_manager.SNCAppsManagerBlackWorkKey;
import shiny.apps.studio.safety.snc_activities.MainScreens;

@RunWith(RobolectricTestRunner.class)
public class AppsManagerTest {
    private SNCMainActivity activity;
    private RuleEngine scanner;

    @Before
    public void setUp() {
        AppStart.fresh();
    }

    /** Installs the apps, runs the app's scan and opens the work screen from the main screen. */
    private void open(PackageInfo... apps) {
        for (PackageInfo app : apps) AppStart.install(app);
        // The scanner is kept in a field so the test can rescan after the work and see which apps
        // remain.
        scanner = SdkCore.getInstance().getPushManager().getAppsManager();
        // The scan finishes before the activity is built, so the work screen opens on its results.
        scanner.scanAsync().blockingGet();
        activity = Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).setup().get();
        // One simulated second lets the main screen's start flow settle before navigating.
        idle(Duration.ofSeconds(1));
        navigator().navigateTo(SNCAppsManagerBlackWorkKey.factory.create());
        // After a short idle, the loop that follows drains every activity started so far, so press
        // later sees only the one its action starts.
        idle(Duration.ofMillis(100));
        while (shadowOf(activity).getNextStartedActivity() != null) ;
    }

    private SNCNavigator navigator() {
        return activity.currentNavigator();
    }

    private Fragment screen() {
        return navigator().currentFragment();
    }

    private <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The rows the list's adapter gives: app name, "(done)" when dimmed. */
    private List<String> rows() {
        RecyclerView list = view(R.id.apps_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created and bound through the adapter by hand rather than read from
            // laid-out children, so every item is read whatever fits on screen. A row counts as
            // done when its alpha is below 1.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView row = (TextView) holder.itemView;
            rows.add(row.getText() + (row.getAlpha() < 1f ? " (done)" : ""));
        }
        return rows;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Presses a work-screen button: the processing screen shows the app, then applies the action. */
    private Intent press(int button, String app) {
        view(button).performClick();
        assertTrue(screen() instanceof SNCAppsManagerProcessBlackFragment);
        assertEquals(app, text(R.id.title_text));
        assertEquals("Processing", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Nine simulated seconds carry the processing screen through and back to the work screen.
        // The further 100 ms lets the posted action start its activity.
        idle(Duration.ofSeconds(9));
        assertTrue(screen() instanceof AppsManagerBlackWorkFragment);
        idle(Duration.ofMillis(100));
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertButtons(boolean malicious) {
        // A malicious app shows Uninstall and Skip with the third action hidden; any other shows
        // Skip, Trust and a visible third action.
        assertEquals(malicious ? "Uninstall" : "Skip", text(R.id.fix_it_button));
        assertEquals(malicious ? "Skip" : "Trust", text(R.id.trust_button));
        assertEquals(malicious ? View.GONE : View.VISIBLE, view(R.id.action3).getVisibility());
    }

    private void pressDialog(String tag, int button) {
        idle(Duration.ofMillis(100));
        // The dialog is looked up by tag in the current screen's child fragment manager, after
        // idling so that its transaction has run.
        Dialog dialog = ((DialogFragment) screen().getChildFragmentManager().findFragmentByTag(tag)).getDialog();
        dialog.findViewById(button).performClick();
        idle(Duration.ofMillis(100));
    }

    @Test
    public void eachRiskyAppIsWorkedThroughItsActionUntilTheCongratulations() {
        open(AppStart.app("com.example.am.spy", "Spy", false,
                        "android.permission.READ_SMS", "android.permission.CAMERA"),
                AppStart.app("com.example.am.map", "Map", false, "android.permission.ACCESS_FINE_LOCATION"),
                AppStart.app("com.example.am.clock", "Clock", false, "android.permission.INTERNET"),
                AppStart.app("com.example.am.notes", "Notes", false, "android.permission.INTERNET"));
        // Two of the four apps count as threats. The malicious buttons still show after Spy is
        // done and turn off after Map, so Spy and Map are the threats and Clock and Notes, with
        // only INTERNET, are not.
        assertEquals("Threats found: 2", text(R.id.title_text));
        assertEquals("Apps to review: 4", text(R.id.subtitle_text));
        assertEquals("0 of 4 processed", text(R.id.progress_text));
        assertEquals(List.of("Spy", "Map", "Clock", "Notes"), rows());
        assertButtons(true);

        // Uninstall on Spy starts ACTION_DELETE for its package, counts one app and dims its row.
        // Map, also a threat, keeps the malicious buttons.
        Intent uninstall = press(R.id.fix_it_button, "Spy");
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.am.spy", uninstall.getDataString());
        assertEquals("1 of 4 processed", text(R.id.progress_text));
        assertEquals(List.of("Spy (done)", "Map", "Clock", "Notes"), rows());
        assertButtons(true);

        // Trust starts no activity but still counts Map as processed.
        assertNull(press(R.id.trust_button, "Map"));
        assertEquals("2 of 4 processed", text(R.id.progress_text));
        assertButtons(false);

        // The third action on Clock opens the system app-details screen for its package.
        Intent settings = press(R.id.action3, "Clock");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.am.clock", settings.getDataString());
        assertEquals(List.of("Spy (done)", "Map (done)", "Clock (done)", "Notes"), rows());
        assertTrue(AppStart.events().stream().anyMatch(e -> e.startsWith("event apps_uninstall {package=com.example.am.spy}")));
        assertTrue(AppStart.events().stream().anyMatch(e -> e.startsWith("event apps_settings {package=com.example.am.clock}")));

        assertNull(press(R.id.trust_button, "Notes"));
        List<String> left = new ArrayList<>();
        // A rescan after the last press lists Spy, Map and Clock but not Notes. Spy remains
        // because its delete intent was only recorded, never carried out.
        for (AppScanInfo app : scanner.scanInstalledApps()) left.add(app.getAppName());
        assertEquals(List.of("Spy", "Map", "Clock"), left);

        // The last app processed: settings, still shown, does nothing, and the work screen gives
        // way to the congratulations.
        view(R.id.action3).performClick();
        // The click leaves the work screen in place. Only after 500 ms of simulated time does the
        // congratulations screen, fragments.ListBuilder, replace it.
        assertTrue(screen() instanceof AppsManagerBlackWorkFragment);
        idle(Duration.ofMillis(500));
        assertTrue(screen() instanceof fragments.ListBuilder);
        assertEquals("Apps manager", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // One goBack returns true and lands at the root, so the congratulations screen sits
        // directly above the root.
        assertTrue(navigator().goBack());
        assertTrue(navigator().isAtRoot());
    }

    @Test
    public void anEmptyScanGoesStraightToTheCongratulations() {
        open();
        // With no test apps installed, the count reads 0 and the work screen moves on to the
        // congratulations by itself after 500 ms.
        assertEquals("Threats found: 0", text(R.id.title_text));
        assertTrue(screen() instanceof AppsManagerBlackWorkFragment);
        idle(Duration.ofMillis(500));
        assertTrue(screen() instanceof fragments.ListBuilder);
    }

    @Test
    public void backAsksFirstAndAStoppedProcessingLeavesTheAppAsItWas() {
        open(AppStart.app("com.example.am.stopped", "Stopped", false, "android.permission.RECORD_AUDIO"),
                AppStart.app("com.example.am.plain", "Plain", false));

        // Back on the work screen opens back_dialog_apps_work. Its positive button starts
        // processing the first app, Stopped.
        activity.onBackPressed();
        pressDialog("back_dialog_apps_work", R.id.positive_button); // fix all: the first app, malicious
        assertTrue(screen() instanceof SNCAppsManagerProcessBlackFragment);
        assertEquals("Stopped", text(R.id.title_text));

        activity.onBackPressed();
        assertTrue(screen() instanceof SNCAppsManagerProcessBlackFragment);
        pressDialog("back_dialog_apps_process", R.id.negative_button); // stop
        // Ten seconds is longer than a full nine-second run, so this shows that the stopped run
        // started no activity and counted nothing. Stopped keeps the malicious buttons.
        idle(Duration.ofSeconds(10));
        assertTrue(screen() instanceof AppsManagerBlackWorkFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("0 of 2 processed", text(R.id.progress_text));
        assertButtons(true);

        activity.onBackPressed();
        pressDialog("back_dialog_apps_work", R.id.negative_button); // ignore
        // The negative button of the work screen's back dialog leaves the work screen and returns
        // to the root.
        assertTrue(navigator().isAtRoot());
        assertFalse(screen() instanceof AppsManagerBlackWorkFragment);
    }
}
