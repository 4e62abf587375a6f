/*
 * Robolectric tests that drive two checks from the home screen by clicking views, then read the
 * navigator's current fragment and the texts shown. The dead-pixels test taps through five
 * full-screen colours to a done screen. The anti-hack test rejects malformed addresses, lists
 * accepted ones and goes back home. Both end by expecting the check's monitor to report the check
 * as no longer due.
 */
package whiteflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import antihackui.ListBuilder;
import antihackui.StringsKt;
import core.AppStart;
import deadpixels.DeadPixelsFragment;
import deadpixels.PrefsStore;
import security.AntiHackMonitor;
import security.DeadPixelsChecker;
import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_activities.MainScreens;
import shiny.apps.studio.safety.snc_activities.SNCMainActivity;
import shiny.apps.studio.safety.snc_app.SNCApp;
import shiny.apps.studio.safety.snc_navigation.SNCNavigator;

@RunWith(RobolectricTestRunner.class)
public class WhiteChecksTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own app, activity and
     * navigator from these fields; setup() takes the activity through create, start and resume, so
     * its views can be clicked at once.
     */
    private final SNCApp app = AppStart.fresh();
    private final SNCMainActivity activity =
            Robolectric.buildActivity(SNCMainActivity.class, MainScreens.fromSplash()).setup().get();
    private final SNCNavigator navigator = activity.currentNavigator();

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fiveColoursOneTapEachThenTheDoneScreenAndBackHomeAndTheCheckIsNoLongerDue() {
        activity.findViewById(R.id.white_dead_pixels).performClick();
        assertEquals("Dead pixels", text(R.id.toolbar_title));
        // The colours must come in this order, one per tap, and the tap on black, the fifth,
        // leaves the colour screens.
        for (int colour : new int[] {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK}) {
            assertTrue(navigator.currentFragment() instanceof DeadPixelsFragment);
            android.view.View area = navigator.currentFragment().requireView();
            // The fragment's root view is the coloured area, so its background must be a plain
            // ColorDrawable of the expected colour.
            assertEquals(colour, ((ColorDrawable) area.getBackground()).getColor());
            area.performClick();
        }
        assertTrue(navigator.currentFragment() instanceof PrefsStore);
        assertEquals("The dead-pixel test is finished", text(R.id.done_text));
        activity.onBackPressed();
        assertTrue(navigator.currentFragment() instanceof MainWhiteFragment);
        // Starts at true, so the assert fails unless setListener reports false to the listener
        // before it returns.
        boolean[] due = {true};
        new DeadPixelsChecker(app).setListener(on -> due[0] = on);
        assertFalse(due[0]);
    }

    private void check(String email) {
        ((EditText) activity.findViewById(R.id.antihack_email)).setText(email);
        activity.findViewById(R.id.antihack_check).performClick();
    }

    private List<String> rows() {
        assertTrue(navigator.currentFragment() instanceof StringsKt);
        // Runs pending main-looper work so the list has laid out its rows; getChildCount counts
        // only rows that are laid out, which is enough for the two addresses here.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.antihack_emails);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    @Test
    public void aMalformedAddressShowsAnErrorAndWellFormedOnesAreListedInOrderAndTheCheckIsNoLongerDue() {
        activity.findViewById(R.id.white_antihack).performClick();
        // Both the empty address and the one with no domain must leave the entry screen in place
        // and put the error on the field.
        for (String bad : new String[] {"", "user@"}) {
            check(bad);
            assertTrue(navigator.currentFragment() instanceof ListBuilder);
            EditText field = activity.findViewById(R.id.antihack_email);
            assertEquals("Enter a valid e-mail address", field.getError());
        }
        check("ana@example.org");
        assertEquals(Arrays.asList("ana@example.org"), rows());
        // Add returns to the entry screen; the next address is appended after the first instead of
        // replacing it.
        activity.findViewById(R.id.antihack_add).performClick();
        assertTrue(navigator.currentFragment() instanceof ListBuilder);
        check("bo@example.net");
        assertEquals(Arrays.asList("ana@example.org", "bo@example.net"), rows());
        activity.onBackPressed();
        assertTrue(navigator.isAtRoot());
        boolean[] due = {true};
        new AntiHackMonitor(app).setListener(on -> due[0] = on);
        assertFalse(due[0]);
    }
}
