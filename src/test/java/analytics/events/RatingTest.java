/*
 * Tests RateDialogFragment and InAppRateHelper under Robolectric with a fresh app and a set-up
 * AppCompatActivity. RateDialogFragment takes a message, negative and positive texts and three
 * callbacks; record turns each callback into a name appended to ran, so the order of ran shows
 * which button ran which callback. InAppRateHelper is expected to report the failed review flow
 * and fall back to its own star dialog, whose submit and later buttons log events and close it.
 */
package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import callback.PermissionCallback;
import core.AppStart;
import shiny.apps.studio.safety.R;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    private AppCompatActivity activity;
    private final List<String> ran = new ArrayList<>();

    @Before
    public void setUp() {
        AppStart.fresh();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private PermissionCallback record(String name) {
        return new PermissionCallback(() -> {
            ran.add(name);
            return kotlin.Unit.INSTANCE;
        });
    }

    private Dialog show(RateDialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), "dialog");
        // Idling lets the fragment transaction commit so that getDialog returns the created
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getDialog();
    }

    @Test
    public void theDialogShowsItsTextsAndRunsThePressedButtonsCallback() {
        int[] buttons = {R.id.negative_button, R.id.positive_button, R.id.dismiss_button};
        // A new fragment per button, so each dialog takes exactly one press.
        for (int button : buttons) {
            Dialog dialog = show(new RateDialogFragment(R.string.common_rate_message, R.string.rate_later,
                    R.string.rate_submit, record("negative"), record("positive"), record("dismiss")));
            // Title, negative and positive texts come from common_rate_message, rate_later and
            // rate_submit.
            assertEquals("Thank you for your rating!", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
            assertEquals("Later", ((TextView) dialog.findViewById(R.id.negative_button)).getText().toString());
            assertEquals("Rate", ((TextView) dialog.findViewById(R.id.positive_button)).getText().toString());
            dialog.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each press is expected to close the dialog as well as run its callback.
            assertFalse(dialog.isShowing());
        }
        // The order matches the buttons pressed, negative, positive then dismiss, one callback
        // each.
        assertEquals(List.of("negative", "positive", "dismiss"), ran);
    }

    @Test
    public void buttonsWithoutCallbackAreHidden() {
        // A null negative text with null negative and dismiss callbacks is expected to hide both
        // buttons, not just leave them empty.
        Dialog dialog = show(new RateDialogFragment(R.string.common_rate_message, null, R.string.rate_submit,
                null, record("positive"), null));
        assertEquals(View.GONE, dialog.findViewById(R.id.negative_button).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dismiss_button).getVisibility());
    }

    @Test
    public void withoutPlayStoreTheReviewFlowFailsAndARatingIsThanked() {
        InAppRateHelper helper = new InAppRateHelper(activity);
        // The review request starts when the helper is built and fails asynchronously, so the test
        // waits for its error event before checking it.
        AppStart.waitFor(() -> AppStart.events().stream().anyMatch(e -> e.startsWith("event rate_dialog_error")));
        assertTrue(AppStart.events().stream().anyMatch(e -> e.startsWith("event rate_dialog_error {rate_error=")
                && e.contains("Play Store")));

        helper.showRateDialog(activity);
        // On the star dialog, five stars and submit should log the rating as 5.0 under
        // review_less_five, show a thanks toast and close the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        dialog.findViewById(R.id.submitButton).performClick();

        assertTrue(AppStart.events().contains("event review_less_five {review_rating=5.0} {}"));
        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterClosesTheStarDialog() {
        new InAppRateHelper(activity).showRateDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Later should log rate_dialog_later and close the star dialog.
        dialog.findViewById(R.id.laterButton).performClick();
        assertTrue(AppStart.events().contains("event rate_dialog_later {} {}"));
        assertFalse(dialog.isShowing());
    }
}
