/*
 * Hosts a dialog with two or three buttons whose title, button labels and click actions come from
 * the constructor as string resource ids and PermissionCallback objects. onCreateView inflates the
 * view binding, onViewCreated fills in the texts and wires the buttons, and onStart sizes the
 * window. The binding is valid only between onCreateView and onDestroyView. Each button handler
 * closes the dialog first and then runs its callback. A null negative or dismiss callback hides
 * that button, and outside taps are disabled, so the user closes the dialog with a button or with
 * back, which runs the dismiss callback.
 */
package analytics.events;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import callback.PermissionCallback;

import databinding.RateDialogBinding;
import shiny.apps.studio.safety.R;

public final class RateDialogFragment extends DialogFragment {

    private RateDialogBinding binding;

    private final int titleRes;
    /**
     * Nullable: null leaves the negative button with no text.
     */
    private final Integer negativeTextRes;
    private final int positiveTextRes;
    /**
     * negativeAction and dismissAction may be null, and a null value hides the matching button in
     * onViewCreated.
     */
    private final PermissionCallback negativeAction;
    private final PermissionCallback positiveAction;
    private final PermissionCallback dismissAction;

    public RateDialogFragment(int titleRes,
                              Integer negativeTextRes,
                              int positiveTextRes,
                              PermissionCallback negativeAction,
                              PermissionCallback positiveAction,
                              PermissionCallback dismissAction) {
        this.titleRes = titleRes;
        this.negativeTextRes = negativeTextRes;
        this.positiveTextRes = positiveTextRes;
        this.negativeAction = negativeAction;
        this.positiveAction = positiveAction;
        this.dismissAction = dismissAction;
    }

    /**
     * All three click handlers share this shape: dismiss the fragment's dialog if one exists, then
     * invoke the callback, which still runs when getDialog() returns null.
     */
    private static void onDismissClick(RateDialogFragment fragment, View v) {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.dismissAction.invoke();
    }

    private static void onNegativeClick(RateDialogFragment fragment, View v) {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.negativeAction.invoke();
    }

    private static void onPositiveClick(RateDialogFragment fragment, View v) {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.positiveAction.invoke();
    }

    /**
     * Returning true on the release of back consumes the event, and the dismiss callback runs
     * here, guarded against null. Other keys, and the press of back, return false and go to the
     * dialog's normal key handling.
     */
    private static boolean onKey(RateDialogFragment fragment, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Dialog dialog1 = fragment.getDialog();
            if (dialog1 != null) {
                dialog1.dismiss();
            }
            PermissionCallback permissionCallback = fragment.dismissAction;
            if (null != permissionCallback) {
                permissionCallback.invoke();
            }
            return true;
        }
        return false;
    }

    private RateDialogBinding getBinding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The rounded background is set on the window before the content view is inflated.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(R.drawable.gdpr_bg_rounded);
            }
        }
        binding = RateDialogBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on, so getBinding() returns null after this point.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        double widthMultiplier = 0.85; // 85% of screen width
        // For example, a display 1080 px wide gives (int)(1080 * 0.85) = 918 px, and the height
        // follows the content.
        int width = (int) (this.getResources().getDisplayMetrics().widthPixels * widthMultiplier);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().title.setText(getString(titleRes));
        getBinding().positiveButton.setText(getString(positiveTextRes));
        getBinding().negativeButton.setText(negativeTextRes != null ? getString(negativeTextRes) : null);

        getBinding().positiveButton.setOnClickListener(v
                -> this.onPositiveClick(RateDialogFragment.this, v));

        // Without a negative callback the button is removed from the layout rather than left
        // without a click action.
        if (null != this.negativeAction) {
            getBinding().negativeButton.setOnClickListener(v
                    -> this.onNegativeClick(RateDialogFragment.this, v));
        } else {
            getBinding().negativeButton.setVisibility(View.GONE);
        }

        if (null != this.dismissAction) {
            getBinding().dismissButton.setOnClickListener(v
                    -> this.onDismissClick(RateDialogFragment.this, v));
        } else {
            getBinding().dismissButton.setVisibility(View.GONE);
        }

        Dialog dialog = getDialog();
        if (null != dialog) {
            // Set on the dialog itself so that back presses reach onKey.
            dialog.setOnKeyListener((dialog1, keyCode, event) ->
                    onKey(RateDialogFragment.this, dialog1, keyCode, event));
        }

        Dialog dialog1 = getDialog();
        if (null != dialog1) {
            // Outside taps no longer cancel the dialog, which leaves the buttons and the back key
            // as the ways to close it.
            dialog1.setCanceledOnTouchOutside(false);
        }
    }
}
