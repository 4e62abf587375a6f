/*
 * Slides an info panel up from below the screen while an attribution check runs, and that check
 * then starts a notification permission request. The next screen opens once both the slide-in
 * animation and the permission flow have finished, whichever ends last. Each side sets its own
 * flag and then checks the other's, so openNextScreen is reached from whichever event comes
 * second. onDestroy disposes the attribution subscription and unregisters the permission
 * requester.
 */
package shiny.apps.studio.safety.snc_activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import java.util.Objects;

import callback.PermissionCallback;
import util.PaidTrafficStore;
import util.SdkUtils;

import analytics.EventLogger;

import analytics.events.AttributionChecker;

import shiny.apps.studio.safety.R;
import shiny.apps.studio.safety.snc_app.SNCApp;
import config.SNCLifecycleCallback;

import core.SdkCore;

import databinding.SplashScreenBinding;

import MelveVan.PermissionRequester;

import io.reactivex.rxjava3.disposables.Disposable;

@SuppressLint("CustomSplashScreen")
public final class SNCSplashScreenActivity extends androidx.appcompat.app.AppCompatActivity {
    
    /**
     * Created in onCreate and set to null in onDestroy; requestPermissions checks for null, so an
     * attribution result arriving after destruction requests nothing.
     */
    private PermissionRequester permissionRequester;
    /**
     * Subscription to the attribution check, kept so onDestroy can dispose it and stop its
     * callbacks from running on a destroyed activity.
     */
    private Disposable job;
    // The next screen opens only once both the intro animation and the permission flow are done.
    private boolean animationEnded;
    private boolean flowDone;
    /**
     * Assigned once in onCreate; getBinding throws if it is read before that.
     */
    private SplashScreenBinding binding;
    
    
    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        binding = SplashScreenBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        
        // Kept hidden until the first draw, so the panel is not seen at its final place before the
        // animator moves it off screen.
        getBinding().infoLayout.setVisibility(View.GONE);
        getBinding().infoLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so the animation is built and started
                        // only on the first pre-draw pass and not before every frame.
                        getBinding().infoLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        
                        getBinding().infoLayout.setVisibility(View.VISIBLE);
                        
                        // Moves translationY from 1000 to 0 pixels: the panel starts 1000 px below
                        // its laid-out position and, over 500 ms with a decelerating curve, slows
                        // as it reaches its place.
                        final ObjectAnimator animator = ObjectAnimator.ofFloat(
                                getBinding().infoLayout,
                                "translationY",
                                1000f,
                                0f
                        );
                        
                        animator.setDuration(500);
                        animator.setInterpolator(new DecelerateInterpolator());
                        
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(final Animator p0) {}
                            
                            @Override
                            public void onAnimationEnd(final Animator p0) {
                                // If the permission flow has already set flowDone, this is the
                                // later of the two events, so the next screen opens from here.
                                animationEnded = true;
                                
                                if (flowDone)
                                    openNextScreen();
                            }
                            
                            @Override
                            public void onAnimationCancel(final Animator p0) {}
                            
                            @Override
                            public void onAnimationRepeat(final Animator p0) {}
                        });
                        
                        animator.start();
                        
                        return true;
                    }
                }
        );
        
        final EventLogger analytics = SdkCore.getInstance().getLogger();
        // Mirrors the animation listener: it marks the permission flow as done and opens the next
        // screen only if the animation has already ended.
        final Function0<Unit> okCallback = () -> {
            flowDone = true;
            if (animationEnded)
                openNextScreen();
            return Unit.INSTANCE;
        };
        final PermissionCallback flowCallback = new PermissionCallback(okCallback);
        
        final Function0<Unit> permissionsCallback = () -> {
            flowDone = true;
            if (animationEnded)
                openNextScreen();
            return Unit.INSTANCE;
        };
        final PermissionCallback permissionsCallbackAdapted = new PermissionCallback(permissionsCallback);
        
        // Both callbacks given to the requester run the same completion logic, so either callback
        // ends the flow the same way.
        permissionRequester = new PermissionRequester(
                this,
                analytics,
                "android.permission.POST_NOTIFICATIONS",
                flowCallback,
                permissionsCallbackAdapted,
                R.string.permission_rationale
        );
        
        // Registered during onCreate and undone by unregister in onDestroy.
        permissionRequester.registerForActivity(this);
        
        // The permission request starts only after this check has either completed or failed.
        startAttributionCheck();
    }
    
    @Override
    protected void onDestroy() {
        // Disposing stops onAction or onError from running after the activity is gone; job is null
        // if the subscription was never made.
        if (job != null)
            job.dispose();
        job = null;
        
        SdkCore
                .getInstance()
                .getLogger()
                .logEvent("referrer_disposed");
        
        if (permissionRequester != null)
            permissionRequester.unregister();
        
        permissionRequester = null;
        
        super.onDestroy();
    }
    
    private void startAttributionCheck() {
        // Both subscribing and observing happen on the Android main thread, so onAction and
        // onError run on the UI thread where activity state is touched.
        final io.reactivex.rxjava3.core.Completable checkAttributionAction = AttributionChecker
                .getInstance()
                .checkPaidTraffic()
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        
        final io.reactivex.rxjava3.functions.Action onAction = () -> {
            final PaidTrafficStore sdkState = PaidTrafficStore.getInstance();
            // PaidTrafficStore.getInstance may return null here; the SDK state is set up only when
            // the store exists and is enabled, and the permission request follows in both cases.
            if (sdkState != null && sdkState.isEnabled())
                initSdkState();
            
            requestPermissions();
        };
        
        // On failure, SDK state setup is skipped, but permissions are still requested so the flow
        // can finish and the splash can move on.
        final Function1<Throwable, Unit> onError = throwable -> {
            requestPermissions();
            
            return Unit.INSTANCE;
        };
        
        job = checkAttributionAction.subscribe(onAction, throwable -> onError.invoke(throwable));
    }
    
    private void requestPermissions() {
        if (permissionRequester != null)
            permissionRequester.requestPermissions(this);
    }
    
    /**
     * Attaches the lifecycle observer to the application first, then stores three values on the
     * lifecycle tracker; each is read from a resource attribute, with a default taken from the
     * callback.
     */
    private void initSdkState() {
        SdkCore
                .getInstance()
                .initLifecycleObserver(SNCApp.Companion.fromContext(this));
        
        final SNCLifecycleCallback lifecycleCallback = new SNCLifecycleCallback(this);
        SdkCore
                .getInstance()
                .getLifecycleTracker()
                .setPrimaryValue(lifecycleCallback.resolveAttributeWithFallback(2130903086, 2130903084, lifecycleCallback.getPrimaryDefault()));
        
        SdkCore
                .getInstance()
                .getLifecycleTracker()
                .setSecondaryValue(lifecycleCallback.resolveAttribute(2130903053, lifecycleCallback.getSecondaryDefault()));
        
        // The tertiary value also falls back to getSecondaryDefault.
        SdkCore
                .getInstance()
                .getLifecycleTracker()
                .setTertiaryValue(lifecycleCallback.resolveAttribute(2130903050, lifecycleCallback.getSecondaryDefault()));
    }
    
    private void openNextScreen() {
        final Intent intent;
        
        // SdkUtils.shouldOpenFullscreen chooses between the fullscreen activity and the main
        // activity.
        if (SdkUtils.shouldOpenFullscreen(this))
            intent = new Intent(this, SNCFullscreenActivity.class);
        else
            intent = new Intent(this, SNCMainActivity.class);
        
        // CLEAR_TOP combined with NEW_TASK makes the target start in a task, with any activities
        // above an existing instance of it cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        // Forwards the splash's own launch extras; from_splash is added after this, so it replaces
        // any incoming extra with that name.
        if (getIntent() != null)
            intent.putExtras(getIntent());
        
        intent.putExtra("from_splash", true);
        intent.setAction(Intent.ACTION_MAIN);
        
        startActivity(intent);
        overridePendingTransition(2130772027, 2130772026);
        
        // Finishing the splash keeps Back from returning to it.
        finish();
    }
    
    private SplashScreenBinding getBinding() {
        // Throws NullPointerException if called before onCreate has assigned the binding.
        return Objects.requireNonNull(binding);
    }
    
}
