package splashads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdsManager;
import shiny.apps.studio.safety.snc_activities.InterViewModel;
import shiny.apps.studio.safety.snc_utilits.splash_ads.SNCSplashAdmobAdsDelegate;
import shiny.apps.studio.safety.snc_utilits.splash_ads.SNCSplashApplovinAdsDelegate;

@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {
    private FragmentActivity activity;
    private AdsManager ads;
    private final List<Integer> progress = new ArrayList<>();
    private int finished;
    private boolean adAllowed = true;

    private final SplashAdsCallback callback = new SplashAdsCallback() {
        public void onStartLoading(String source, Bundle session) { }
        public void onShowProgress(String source, Bundle session) { }
        public boolean isAdAllowed() { return adAllowed; }
        public void onSplashFinished(String source, Bundle session) { finished++; }
        public String sourceName() { return "splash"; }
        public Bundle provideSessionBundle() { return new Bundle(); }
        public void onProgress(int value) { progress.add(value); }
    };

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ads = new AdsManager(activity);
    }

    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private SplashAdsDelegate[] delegates() {
        return new SplashAdsDelegate[] {
                new SNCSplashAdmobAdsDelegate(activity, activity, callback, ads),
                new SNCSplashApplovinAdsDelegate(activity, activity, callback)};
    }

    @Test
    public void splashRunsTo100AndFinishesOnceWithoutAnAd() {
        for (SplashAdsDelegate delegate : delegates()) {
            progress.clear();
            finished = 0;
            delegate.showAfterSplash(new InterViewModel(ads));
            idle(12_000);
            assertEquals(1, finished);
            assertEquals(100, (int) progress.get(progress.size() - 1));
        }
    }

    @Test
    public void splashWithAdsNotAllowedFinishesOnce() {
        adAllowed = false;
        for (SplashAdsDelegate delegate : delegates()) {
            finished = 0;
            delegate.showAfterSplash(new InterViewModel(ads));
            idle(1_000);
            assertEquals(1, finished);
        }
    }

    @Test
    public void clearAndDestroyStopTheSplash() {
        for (SplashAdsDelegate delegate : delegates()) {
            delegate.showAfterSplash(new InterViewModel(ads));
            idle(20);
            delegate.clear();
            delegate.destroy();
            int seen = progress.size();
            idle(30_000);
            assertEquals(0, finished);
            assertEquals(seen, progress.size());
        }
    }
}
