/*
 * Shows a custom star-rating dialog and sends a high rating on to the Google Play in-app review
 * flow, logging each outcome through SdkCore's logger and event queue. The constructor starts an
 * asynchronous review request whose result is cached in reviewInfo. showRateDialog then builds the
 * dialog and wires its rating bar, submit button, later button and cancel listener to the static
 * handlers. A rating held in a one-element array is shared between the rating listener and the
 * submit handler. Submit opens the Play flow only when a ReviewInfo has been cached; otherwise it
 * logs the rating and shows the common_rate_message toast.
 */
package analytics.events;

import core.SdkCore;
import shiny.apps.studio.safety.R;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import timber.log.Timber;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.gms.tasks.Task;

public final class InAppRateHelper {
    private final Context context;
    private final ReviewManager reviewManager;
    /**
     * Set only by the successful requestReviewFlow callback, so it stays null until that task
     * completes and stays null if the task fails; onSubmitClick checks for this.
     */
    private ReviewInfo reviewInfo;

    public InAppRateHelper(Context context) {

        this.context = context;

        // The review request is made up front so that a ReviewInfo may already be cached by the
        // time the user taps submit.
        reviewManager = ReviewManagerFactory.create(context);
        Task request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                this.reviewInfo = (ReviewInfo) task.getResult();
                Timber.tag("rate_dialog").i("showRateDialogSuccess: %s", task.getResult());
            } else {
                // The review request failed: log the error and report it.
                Timber.tag("rate_dialog").i("showRateDialogError: %s", task.getException() != null ? task.getException().getMessage() : null);
                Bundle eventBundle = new Bundle();
                eventBundle.putString("rate_error", task.getException() != null ? task.getException().getMessage() : null);
                SdkCore.getInstance().getLogger().logEvent("rate_dialog_error", eventBundle);
            }
        });
    }

    /**
     * Handles the later button by logging and flushing the event queue before closing the dialog.
     */
    private static void onLaterClick(AlertDialog dialog, View v) {
        SdkCore.getInstance().getLogger().logEvent("rate_dialog_later");
        SdkCore.getInstance().getEventQueue().flush();
        dialog.dismiss();
    }

    /**
     * On success this logs that the review opened, flushes at once and closes the rating dialog.
     * On failure it logs the error message under a separate event and leaves the dialog open.
     */
    private static void onReviewFlowComplete(AlertDialog dialog, Task task) {
        if (task.isSuccessful()) {
            SdkCore.getInstance().getLogger().logEvent("open_rate_review");
            SdkCore.getInstance().getEventQueue().flushNow();
            Timber.tag("rate_dialog").i("showRateDialog1: ");
            dialog.dismiss();
        } else {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("rate_error_five_star", task.getException() != null ? task.getException().getMessage() : null);
            SdkCore.getInstance().getLogger().logEvent("rate_dialog_error_five_star", eventBundle);
        }
    }

    /**
     * Chooses the submit path. With a step size of 1, a rating of 5 passes the > 4 check while 4
     * or less does not. A 5 takes the else branch too when reviewInfo is still null because the
     * request is pending or failed, and it is then logged as review_rating "5.0".
     */
    private static void onSubmitClick(float[] currentRating, InAppRateHelper helper, final Activity activity, final AlertDialog dialog, View v) {
        if (currentRating[0] > 4.0f && null != helper.reviewInfo) {
            Task flow = helper.reviewManager.launchReviewFlow(activity, helper.reviewInfo);
            flow.addOnCompleteListener(task -> onReviewFlowComplete(dialog, task));
        } else {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("review_rating", String.valueOf(currentRating[0]));
            SdkCore.getInstance().getLogger().logEvent("review_less_five", eventBundle);
            SdkCore.getInstance().getEventQueue().flushNow();
            Toast.makeText(helper.context, helper.context.getString(R.string.common_rate_message), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    /**
     * Runs when the dialog is cancelled, for example by back or an outside tap, since the builder
     * is cancelable.
     */
    private static void onCancel(DialogInterface dialog) {
        SdkCore.getInstance().getLogger().logEvent("rate_dialog_cancel");
        SdkCore.getInstance().getEventQueue().flush();
    }

    /**
     * Writes into the shared array element, because a lambda cannot reassign a captured local.
     */
    private static void onRatingChanged(float[] currentRating, RatingBar ratingBar, float rating, boolean fromUser) {
        currentRating[0] = rating;
    }

    public final void showRateDialog(final Activity activity) {
        SdkCore.getInstance().getLogger().logEvent("show_rate_dialog");
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(R.layout.dialog_rating);
        builder.setCancelable(true);

        final AlertDialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Views are looked up only after show(), because an AlertDialog built with
        // setView(layoutRes) inflates its content when it is first shown.
        dialog.show();

        // Starts at 5, so submitting without touching the stars counts as five stars.
        final float[] currentRating = {5f};
        final RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        if (ratingBar != null) {
            // Whole-star steps keep the rating at integer values for the > 4 test in
            // onSubmitClick.
            ratingBar.setStepSize(1f);
        }
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) ->
                onRatingChanged(currentRating, ratingBar1, rating, fromUser));

        Button submitBtn = dialog.findViewById(R.id.submitButton);
        if (submitBtn != null) {
            submitBtn.setOnClickListener(v
                    -> onSubmitClick(currentRating, InAppRateHelper.this, activity, dialog, v));
        }

        TextView later = dialog.findViewById(R.id.laterButton);
        if (later != null) {
            later.setOnClickListener(v -> onLaterClick(dialog, v));
        }

        dialog.setOnCancelListener(dialog2 -> onCancel(dialog2));
    }

}
