/*
 * Runs one step of a multi-day flow for one of four features (CPU, energy, memory or junk),
 * showing a looping animation, three step texts and a progress figure. The process data read
 * through the argument delegate decides the title, the animation, the texts, the energy stage and
 * whether an interstitial is allowed. In onViewCreated a single AdsListener is handed to an ads
 * delegate, which reports progress and ad closure back through it. When the delegate reports an ad
 * closed, the stored pending action starts the feature's work on a background thread and replaces
 * this step with the result step. Back presses and a mid-progress check open dialogs that pause
 * the delegate first, and onDestroyView drops the dialogs and clears the delegate.
 */
package shiny.apps.studio.safety.snc_fragments.black_flow.stepper;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;

import callback.PermissionCallback;
import utils.ArgumentDelegates;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import ads.AdsDelegate;
import shiny.apps.studio.safety.snc_activities.InterViewModel;
import ads.AdsListener;

import ads.AdsManager;

import app.binding.StepperBinding;

import features.EnergyAction;
import app.security.Feature;

import analytics.events.RateDialogFragment;
import analytics.events.NullProgressListener;

import stepper.BaseStepperFragment;
import shiny.apps.studio.safety.snc_navigation.SNCNavigator;
import stepper.Config;

import listeners.StepperListener;

import shiny.apps.studio.safety.snc_activities.SNCMainActivity;
import shiny.apps.studio.safety.snc_app.SNCApp;
import shiny.apps.studio.safety.snc_navigation.black_flow.steppers.SNCResultStepKey;
import shiny.apps.studio.safety.snc_utilits.action_ads.SNCActionAdmobAdsDelegate;
import shiny.apps.studio.safety.snc_utilits.action_ads.SNCActionApplovinAdsDelegate;

import timber.log.Timber;

import core.SdkCore;

import shiny.apps.studio.safety.R;

/**
 * State is built in a fixed order: the binding in onCreateView, then source, pendingAction and
 * adsDelegate in onViewCreated, in that sequence. Code that reads the delegate or the binding
 * before that point finds null.
 */
public final class BlackStepperFragment extends BaseStepperFragment implements StepperListener {

    /**
     * Holds the only property reference passed to processDataProperty on each get and set. The
     * reference names the property "data", with a getter returning
     * SNCBlackStepperWork.ProcessData. Index 0 is the only slot, so both accessors use
     * properties[0].
     */
    static final KProperty<Object>[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(BlackStepperFragment.class, "data", "getData()Lshiny/apps/studio/safety/snc_fragments/black_flow/stepper/SNCBlackStepperWork$ProcessData;", 0))};
    /**
     * Delegate behind getProcessData and setProcessData. This class only goes through those two
     * accessors, and where the value is kept is left to ArgumentDelegates.argument().
     */
    private final ReadWriteProperty processDataProperty = ArgumentDelegates.argument();
    /**
     * View binding, set in onCreateView and read only through requireBinding.
     */
    private StepperBinding binding;
    /**
     * Feature tag ("junk", "energy", "cpu" or "memory") chosen in onViewCreated and passed to the
     * ads delegate's constructor. It stays empty for any other feature, and it must be assigned
     * before initAdsDelegate runs or the delegate receives the empty value.
     */
    private String source = "";
    /**
     * Current ads delegate. It is null until initAdsDelegate runs, when no activity is available,
     * and again after onDestroyView, so every use checks for null first.
     */
    private AdsDelegate adsDelegate;
    /**
     * Wall-clock time in milliseconds of the latest onPause. It is zero before the first pause,
     * and onResume hands it to the activity.
     */
    private long lastPauseTime;
    /**
     * Work to run when an ad closes. onViewCreated sets it to start the feature action in the
     * background and open the result step; while it is null, onAdClosed does nothing.
     */
    private Runnable pendingAction;
    /**
     * Back-press dialog. It is rebuilt on each showBackDialog call and read by isDialogShowing.
     */
    private RateDialogFragment backDialog;
    /**
     * Mid-progress dialog. It is built at most once per view, because showExitDialog skips all its
     * work while this is non-null; onDestroyView resets it to null.
     */
    private RateDialogFragment exitDialog;


    /**
     * Reads through the delegate on each call. getTitleRes, onViewCreated, setupAnimation,
     * isInterAllowed, updateProgressIcon and showResultAd all call it, so it has to be set before
     * the view is created.
     */
    public final SNCBlackStepperWork.ProcessData getProcessData() {
        return (SNCBlackStepperWork.ProcessData) this.processDataProperty.getValue(this, properties[0]);
    }

    /**
     * Writes through the same delegate and property reference that the getter reads with.
     */
    public final void setProcessData(SNCBlackStepperWork.ProcessData data) {
        this.processDataProperty.setValue(this, properties[0], data);
    }

    /**
     * The three flags are fixed for this step and do not depend on the process data.
     */
    @Override
    public Config getStepConfig() {
        return new Config(false, true, false);
    }

    @Override
    public boolean onBackPressed() {
        showBackDialog();
        return true;
    }

    /**
     * Pauses the ads delegate if one exists; both dialogs call this before they open.
     */
    private final void pauseAds() {
        AdsDelegate delegate = this.adsDelegate;
        if (delegate != null) {
            delegate.pause();
        }
    }

    /**
     * Starts the CPU feature through the SdkCore singleton. Like the other feature actions, it
     * runs on the executor thread created in runActionInBackground.
     */
    private final void runCpuStep() {
        SdkCore.getInstance().getFeatures().getCpu().start();
    }

    /**
     * Counterpart of pauseAds, called by the dialog callbacks. A null delegate, for example after
     * onDestroyView, makes it a no-op.
     */
    private final void resumeAds() {
        AdsDelegate delegate = this.adsDelegate;
        if (delegate != null) {
            delegate.resume();
        }
    }

    /**
     * Builds a fresh back dialog on each call, replaces any earlier reference and shows the dialog
     * in the child fragment manager. Only the exit callback navigates, and it leaves ads paused;
     * the other two callbacks resume them.
     */
    private final void showBackDialog() {
        pauseAds();
        // The resume and dismiss callbacks both only resume ads, so either way the user stays on
        // the step with ads running again.
        PermissionCallback resumeAction = new PermissionCallback(() -> {
            resumeAds();
            return Unit.INSTANCE;
        });
        // Goes back through the activity's current navigator. If the activity or the navigator is
        // missing, nothing happens and ads stay paused.
        PermissionCallback exitAction = new PermissionCallback(() -> {
            SNCMainActivity activity = getMainActivity();
            if (activity != null) {
                SNCNavigator navigator = activity.currentNavigator();
                if (navigator != null) {
                    navigator.goBack();
                }
            }
            return Unit.INSTANCE;
        });
        PermissionCallback dismissAction = new PermissionCallback(() -> {
            resumeAds();
            return Unit.INSTANCE;
        });
        // Three string resources come first, then the three callbacks, with the exit callback
        // placed before the resume callback.
        this.backDialog = new RateDialogFragment(
                R.string.stepper_back_title,
                R.string.stepper_back_negative,
                R.string.stepper_back_positive,
                exitAction,
                resumeAction,
                dismissAction
        );
        FragmentManager fragmentManager = getChildFragmentManager();
        RateDialogFragment dialog = this.backDialog;
        if (dialog != null) {
            // Both dialogs use this same tag in the child fragment manager.
            dialog.show(fragmentManager, "back_dialog_fake");
        }
    }

    /**
     * Shown at most once per view: once exitDialog exists, the null check skips everything,
     * including pauseAds. Each of its three callbacks only resumes ads, so no choice here
     * navigates and the user stays on this step.
     */
    private final void showExitDialog() {
        if (this.exitDialog == null) {
            pauseAds();
            PermissionCallback resumeAction = new PermissionCallback(() -> {
                resumeAds();
                return Unit.INSTANCE;
            });
            PermissionCallback confirmAction = new PermissionCallback(() -> {
                resumeAds();
                return Unit.INSTANCE;
            });
            PermissionCallback dismissAction = new PermissionCallback(() -> {
                resumeAds();
                return Unit.INSTANCE;
            });
            this.exitDialog = new RateDialogFragment(
                    R.string.stepper_half_title,
                    R.string.stepper_half_negative,
                    R.string.stepper_half_positive,
                    confirmAction,
                    resumeAction,
                    dismissAction
            );
            FragmentManager fragmentManager = getChildFragmentManager();
            RateDialogFragment dialog = this.exitDialog;
            if (dialog != null) {
                dialog.show(fragmentManager, "back_dialog_fake");
            }
        }
    }

    /**
     * Single listener handed to the ads delegate. It runs the pending action when an ad closes,
     * tells the delegate whether a dialog is up and updates the progress views.
     */
    private final AdsListener callbacks = new AdsListener() {
        @Override
        public void onAdClosed() {
            // Each call runs the pending action again, which starts the feature work and replaces
            // the step with the result step. pendingAction is set in onViewCreated before the
            // delegate that calls this is created.
            Runnable runnable = BlackStepperFragment.this.pendingAction;
            if (runnable != null) {
                runnable.run();
            }
        }

        @Override
        public boolean isDialogShowing() {
            DialogFragment dialog = BlackStepperFragment.this.backDialog;
            // True when either dialog has a live Dialog that is showing. A dialog fragment that
            // has been built but not yet shown has no Dialog, so it does not count.
            return (dialog != null ? dialog.getDialog() : null) != null && BlackStepperFragment.this.backDialog.getDialog().isShowing() || BlackStepperFragment.this.exitDialog != null && BlackStepperFragment.this.exitDialog.getDialog() != null && BlackStepperFragment.this.exitDialog.getDialog().isShowing();
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onProgressChanged(int progress) {
            // Shows the value with a space before the sign, so 42 becomes "42 %". The icon and
            // dialog check for the same value runs next.
            BlackStepperFragment.this.requireBinding().progressPercent.setText(progress + " %");
            BlackStepperFragment.this.updateProgressIcon(progress);
        }
    };

    @Override
    public int getTitleRes() {
        // The title follows the feature in the process data through titleOf.
        return titleOf(getProcessData().getFeature());
    }

    /** The stepper's title for a feature; the result step shows the same one. */
    static int titleOf(Feature feature) {
        // A Java switch on an enum throws NullPointerException when feature is null. Any enum
        // value not listed here falls through to app_name.
        switch (feature) {
            case CPU:
                return R.string.stepper_title_cpu;
            case ENERGY:
                return R.string.stepper_title_energy;
            case MEMORY:
                return R.string.stepper_title_memory;
            case JUNK:
                return R.string.stepper_title_junk;
        }
        return R.string.app_name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // root view itself.
        this.binding = StepperBinding.inflate(inflater, container, false);
        return requireBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // The dialog references are dropped before super, so isDialogShowing reads false for a new
        // view and showExitDialog can build a fresh dialog next time.
        this.backDialog = null;
        this.exitDialog = null;
        AdsDelegate delegate = this.adsDelegate;
        if (delegate != null) {
            // clear is called before the reference is dropped, so the delegate gets a chance to
            // release what it holds. After this, pauseAds and resumeAds are no-ops.
            delegate.clear();
        }
        this.adsDelegate = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Recorded before super.onPause so that the next onResume can pass it on.
        this.lastPauseTime = System.currentTimeMillis();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        SNCMainActivity activity = getMainActivity();
        if (activity != null) {
            // The activity only answers whether the pause has expired; its own onResume replays
            // the splash interstitial.
            activity.isPauseExpired(this.lastPauseTime);
        }
    }

    /**
     * Throws NullPointerException through Intrinsics.checkNotNull when called before onCreateView
     * has set the binding.
     */
    private final StepperBinding requireBinding() {
        StepperBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String text;

        // set progress text
        {
            // Formats the day count into the progress string, then swaps "/ 5" for "/ 3" for
            // premium users and "/ 7" for everyone else. For example, a formatted "2 / 5" becomes
            // "2 / 3" for a premium user. Every occurrence is replaced with an exact-case match,
            // and a string without "/ 5" is shown unchanged.
            text = getString(R.string.stepper_progress_days, getProcessData().getDays());
            if (getProcessData().isPremium()) {
                text = StringsKt.replace(text, "/ 5", "/ 3", false);

            } else {
                text = StringsKt.replace(text, "/ 5", "/ 7", false);
            }
            requireBinding().progressText.setText(text);
        }

        // The animation and the step texts both read the binding, so they rely on onCreateView
        // having already run, which the fragment lifecycle ensures before onViewCreated.
        Feature feature = getProcessData().getFeature();
        setupAnimation();
        setStepTexts(feature, getProcessData().getDays());

        // create runnable
        Runnable action;
        // Each branch sets both the work and the source tag for the delegate. A feature not listed
        // here gets a no-op action and leaves source empty.
        switch (feature) {
            case JUNK:
                action = () -> startNullProgress();
                source = "junk";
                break;
            case ENERGY:
                // The day count is read when the action runs, not when it is built, so the energy
                // stage follows the process data at that moment.
                action = () -> runEnergyStep(getProcessData().getDays());
                source = "energy";
                break;
            case CPU:
                action = () -> runCpuStep();
                source = "cpu";
                break;
            case MEMORY:
                action = () -> startBoost();
                source = "memory";
                break;
            default: action = () -> { };
        }
        // Wrapped so that the work starts only when the delegate reports an ad closed, not here.
        // It must be set before initAdsDelegate hands the callbacks to the delegate.
        pendingAction = () -> runActionInBackground(action);

        // create delegate
        initAdsDelegate();
    }

    private final void startNullProgress() {
        // Starts the junk feature with a NullProgressListener, so this fragment takes no progress
        // from that call; the on-screen progress comes from the ads listener.
        SdkCore.getInstance().getFeatures().getJunk().start(new NullProgressListener());
    }

    // the energy stage depends on the current day of the flow
    private final void runEnergyStep(int days) {
        // Maps the day to a stage: days 0 to 2 start the first, 3 and 4 the second, and 5 to 7 the
        // third. For example, day 4 starts the second stage, while a negative day or one above 7
        // starts nothing.
        EnergyAction energyAction = SdkCore.getInstance().getFeatures().getEnergy();
        switch (days) {
            case 0:
            case 1:
            case 2:
                energyAction.startFirstStage();
                break;
            case 3:
            case 4:
                energyAction.startSecondStage();
                break;
            case 5:
            case 6:
            case 7:
                energyAction.startThirdStage();
                break;
            default:
                break;
        }
    }

    private final void startBoost() {
        // Logs under the "boost" tag, then starts the memory feature's boost.
        Timber.tag("boost").d("start");
        SdkCore.getInstance().getFeatures().getBoost().start();
    }

    // runs the feature action off the main thread, then opens the result step
    private final void runActionInBackground(Runnable action) {
        // The action is handed to a fresh single-thread executor, whose thread ends once the action
        // is done. showResultAd runs immediately on the calling thread and does not wait for the
        // action to finish.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // execute hands the action to the new thread. shutdown then lets that already queued
        // action finish and stops the executor from taking more work.
        executor.execute(action);
        executor.shutdown();
        showResultAd();
    }

    /**
     * Runs on whatever thread called runActionInBackground, which is the thread that reported the
     * ad closed.
     */
    private final void showResultAd() {
        SNCNavigator navigator;
        SNCMainActivity activity = getMainActivity();
        if (activity != null && (navigator = activity.currentNavigator()) != null) {
            // The result step is built from the same process data and takes this step's place, so
            // Back leaves it for the screen before the step. When there is no activity or
            // navigator, no navigation happens and the screen stays put.
            navigator.replaceTop(SNCResultStepKey.factory.create(getProcessData()), 1);
        }
    }

    // day 1 builds the titles from single strings, the other days use string arrays
    private final void setStepTexts(Feature feature, int days) {
        // Starts as three nulls. If feature is null or matches none of the four cases, all three
        // stay null, and the TextViews show empty text because TextView treats null as empty.
        String[] titles = new String[3];
        String[] stringArray = null;
        if (feature != null) {
            switch (feature) {
                // Every feature follows the same case layout. Day 1 reads three single strings,
                // days 2 to 7 read that day's array, and any other day, including 0 or a negative
                // count, reads the day-2 array.
                case CPU:
                    switch (days) {
                        case 1: {
                            // Each of the three lookups fetches the activity again and falls back
                            // to an empty string when the activity or its resources are missing,
                            // so day 1 does not throw at this point.
                            titles = new String[3];
                            AppCompatActivity activity = getMainActivity();
                            Resources resources;
                            String title;
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.cpu_d1_1)) == null) {
                                title = "";
                            }
                            titles[0] = title;
                            activity = getMainActivity();
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.cpu_d1_2)) == null) {
                                title = "";
                            }
                            titles[1] = title;
                            activity = getMainActivity();
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.cpu_d1_3)) == null) {
                                title = "";
                            }
                            titles[2] = title;
                            break;
                        }
                        case 2: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.cpu_d2);
                                }
                            }
                            // Unlike day 1, a missing activity leaves stringArray null here, and
                            // this check throws NullPointerException.
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 3: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.cpu_d3);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 4: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.cpu_d4);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 5: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.cpu_d5);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 6: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.cpu_d6);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 7: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.cpu_d7);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        // Days outside 1 to 7 reuse the day-2 array; for example, CPU with a day
                        // count of 9 shows cpu_d2.
                        default: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.cpu_d2);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                    }
                    break;
                // Same per-day layout as CPU, using the junk_ strings and arrays.
                case JUNK:
                    switch (days) {
                        case 1: {
                            titles = new String[3];
                            AppCompatActivity activity = getMainActivity();
                            Resources resources;
                            String title;
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.junk_d1_1)) == null) {
                                title = "";
                            }
                            titles[0] = title;
                            activity = getMainActivity();
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.junk_d1_2)) == null) {
                                title = "";
                            }
                            titles[1] = title;
                            activity = getMainActivity();
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.junk_d1_3)) == null) {
                                title = "";
                            }
                            titles[2] = title;
                            break;
                        }
                        case 2: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.junk_d2);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 3: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.junk_d3);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 4: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.junk_d4);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 5: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.junk_d5);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 6: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.junk_d6);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 7: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.junk_d7);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        default: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.junk_d2);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                    }
                    break;
                // Same per-day layout, using the energy_ resources.
                case ENERGY:
                    switch (days) {
                        case 1: {
                            titles = new String[3];
                            AppCompatActivity activity = getMainActivity();
                            Resources resources;
                            String title;
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.energy_d1_1)) == null) {
                                title = "";
                            }
                            titles[0] = title;
                            activity = getMainActivity();
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.energy_d1_2)) == null) {
                                title = "";
                            }
                            titles[1] = title;
                            activity = getMainActivity();
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.energy_d1_3)) == null) {
                                title = "";
                            }
                            titles[2] = title;
                            break;
                        }
                        case 2: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.energy_d2);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 3: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.energy_d3);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 4: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.energy_d4);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 5: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.energy_d5);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 6: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.energy_d6);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 7: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.energy_d7);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        default: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.energy_d2);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                    }
                    break;
                // Same per-day layout, using the memory_ resources.
                case MEMORY:
                    switch (days) {
                        case 1: {
                            titles = new String[3];
                            AppCompatActivity activity = getMainActivity();
                            Resources resources;
                            String title;
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.memory_d1_1)) == null) {
                                title = "";
                            }
                            titles[0] = title;
                            activity = getMainActivity();
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.memory_d1_2)) == null) {
                                title = "";
                            }
                            titles[1] = title;
                            activity = getMainActivity();
                            if (activity == null || (resources = activity.getResources()) == null
                                    || (title = resources.getString(R.string.memory_d1_3)) == null) {
                                title = "";
                            }
                            titles[2] = title;
                            break;
                        }
                        case 2: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.memory_d2);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 3: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.memory_d3);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 4: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.memory_d4);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 5: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.memory_d5);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 6: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.memory_d6);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        case 7: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.memory_d7);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                        default: {
                            AppCompatActivity activity = getMainActivity();
                            if (activity != null) {
                                Resources resources = activity.getResources();
                                if (resources != null) {
                                    stringArray = resources.getStringArray(R.array.memory_d2);
                                }
                            }
                            Intrinsics.checkNotNull(stringArray);
                            titles = stringArray;
                            break;
                        }
                    }
                    break;
            }
        }
        // Only the first three entries are used. An array resource with fewer than three items
        // throws ArrayIndexOutOfBoundsException here, and extra items are ignored.
        requireBinding().textFirst.setText(titles[0]);
        requireBinding().textSecond.setText(titles[1]);
        requireBinding().textThird.setText(titles[2]);
    }

    @SuppressLint("SetTextI18n")
    private final void initAdsDelegate() {
        // Chooses the delegate type with SNCApp.Companion.useAdmob for this activity. Both types
        // receive the same activity, fragment, source tag and shared listener, plus the
        // interstitial flag.
        SNCMainActivity activity = getMainActivity();
        if (activity != null) {
            if (SNCApp.Companion.useAdmob(activity)) {
                // isInterAllowed is computed once, here, and passed as a plain boolean, so this
                // delegate gets the value it had at creation.
                this.adsDelegate = new SNCActionAdmobAdsDelegate(
                        activity,
                        this,
                        this.source,
                        this.callbacks,
                        isInterAllowed()
                );
            } else {
                this.adsDelegate = new SNCActionApplovinAdsDelegate(
                        activity,
                        this,
                        this.source,
                        this.callbacks,
                        isInterAllowed()
                );
            }
        } else {
            // With no activity there is no delegate. callbacks is handed only to a delegate, so
            // onAdClosed never fires for this view and the pending action never runs.
            this.adsDelegate = null;
        }
        // The InterViewModel is attached only after construction, and only when the activity, its
        // model and a delegate all exist.
        SNCMainActivity activity2 = getMainActivity();
        if (activity2 != null) {
            InterViewModel interModel = activity2.getInterModel();
            if (interModel != null) {
                AdsDelegate delegate = this.adsDelegate;
                if (delegate != null) {
                    delegate.setInterModel(interModel);
                }
            }
        }
    }

    /**
     * True only when the activity and its ads manager exist, the manager reports not loaded, and
     * the day count is not a multiple of 3. For example, day 4 with nothing loaded gives true,
     * while days 3, 6 or 0 always give false. Those multiple-of-3 days are the same days on which
     * updateProgressIcon may open the exit dialog for non-premium users.
     */
    private final boolean isInterAllowed() {
        SNCMainActivity activity = getMainActivity();
        AdsManager adManager;
        boolean notLoaded = activity != null && (adManager = activity.getAdsManager()) != null && !adManager.isLoaded();
        return notLoaded && getProcessData().getDays() % 3 != 0;
    }

    private final void setupAnimation() {
        LottieAnimationView lottieView = requireBinding().lottieView;
        // A null feature throws NullPointerException in this switch. ENERGY and any unlisted value
        // take the default energy animation. The default label sits in the middle of the switch,
        // but every case ends in break, so its position changes nothing.
        switch (getProcessData().getFeature()) {
            case CPU:
                lottieView.setAnimation(R.raw.lottie_cpu);
                break;
            case JUNK:
                lottieView.setAnimation(R.raw.lottie_junk);
                break;
            default:
                lottieView.setAnimation(R.raw.lottie_energy);
                break;
            case MEMORY:
                lottieView.setAnimation(R.raw.lottie_memory);
                break;
        }
        // Repeats indefinitely and starts playing at once.
        requireBinding().lottieView.setRepeatCount(LottieDrawable.INFINITE);
        requireBinding().lottieView.playAnimation();
    }

    /**
     * Runs on every progress report. The exit-dialog check fires only at exactly 50, so a jump
     * from 49 to 51 skips it, and showExitDialog itself shows the dialog at most once per view.
     */
    private final void updateProgressIcon(int progress) {
        try {
            if (progress == 50) {
                if (getProcessData().getDays() % 3 == 0) {
                    if (!getProcessData().isPremium()) {
                        showExitDialog();
                    }
                }
            }
            // Picks one text by band: above 95 the third, 61 to 95 the second, 31 to 60 the first,
            // and none at 30 or below. For example, 70 marks textSecond. Each call marks only one
            // text, so an earlier text has the icon only if an earlier report fell inside its
            // band.
            TextView target = null;
            if (progress > 95) {
                target = requireBinding().textThird;
            } else if (progress > 60) {
                target = requireBinding().textSecond;
            } else if (progress > 30) {
                target = requireBinding().textFirst;
            }
            // The icon is loaded even when no text is picked. requireActivity throws once the
            // fragment is detached, and that exception lands in the catch below.
            Drawable icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_step_done);
            if (target != null) {
                target.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            }
        } catch (Exception e) {
            // Any exception in this method, including a missing binding or a detached activity, is
            // reported to Crashlytics and not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
