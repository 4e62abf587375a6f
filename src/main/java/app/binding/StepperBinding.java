package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import shiny.apps.studio.safety.R;

/** The views of the cleaning stepper (layout stepper). */
public final class StepperBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    public final @NonNull LottieAnimationView lottieView;

    public final @NonNull TextView progressPercent;

    public final @NonNull TextView progressText;

    public final @NonNull TextView textFirst;

    public final @NonNull TextView textSecond;

    public final @NonNull TextView textThird;

    private StepperBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lottieView,
            @NonNull TextView progressPercent, @NonNull TextView progressText,
            @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.progressPercent = progressPercent;
        this.progressText = progressText;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull StepperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stepper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull StepperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.progress_percent;
            TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
            if (progressPercent == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.text_third;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            return new StepperBinding((ConstraintLayout) rootView, lottieView, progressPercent,
                    progressText, textFirst, textSecond, textThird);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
