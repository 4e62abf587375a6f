/*
 * Checks both splash ad delegates, AdMob and AppLovin, through a callback that records progress
 * and finish counts and answers isAdAllowed from a field. With the choreographer paused, frames
 * are stepped by AppStart.runFrames. A splash with no ad shown must end at 100 and finish once,
 * and a splash with ads disallowed must finish once within 1,000 frames. Calling clear and destroy
 * after 20 frames must stop both progress and finishing.
 */
package splashads;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import ads.AdsManager;
import shiny.apps.studio.safety.snc_activities.InterViewModel;
import shiny.apps.studio.safety.snc_utilits.splash_ads.SNCSplashAdmobAdsDelegate;
import shiny.apps.studio.safety.snc_utilits.splash_ads.SNCSplashApplovinAdsDelegate;
import core.AppStart;

@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {
    private FragmentActivity activity;
    private AdsManager ads;
    private final List<Integer> progress = new ArrayList<>();
    private int finished;
    /**
     * Read by the callback on each isAdAllowed call, so a test changes the answer by setting it
     * before starting a delegate.
     */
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

    /**
     * Builds a new pair on each call, so every test gets delegates that have not run yet. Both
     * share the test's activity and callback, and only the AdMob one takes the AdsManager.
     */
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
            AppStart.runFrames(12_000);
            assertEquals(1, finished);
            // Only the last reported value is checked, so the earlier sequence is not required to
            // be complete.
            assertEquals(100, (int) progress.get(progress.size() - 1));
        }
    }

    @Test
    public void splashWithAdsNotAllowedFinishesOnce() {
        adAllowed = false;
        for (SplashAdsDelegate delegate : delegates()) {
            // Only the finish count is reset here, because this test does not look at progress.
            finished = 0;
            delegate.showAfterSplash(new InterViewModel(ads));
            AppStart.runFrames(1_000);
            assertEquals(1, finished);
        }
    }

    @Test
    public void clearAndDestroyStopTheSplash() {
        for (SplashAdsDelegate delegate : delegates()) {
            delegate.showAfterSplash(new InterViewModel(ads));
            AppStart.runFrames(20);
            delegate.clear();
            delegate.destroy();
            // The number of values seen right after stopping is the baseline. 30,000 more frames
            // must add none, and finished must stay 0 across both delegates.
            int seen = progress.size();
            AppStart.runFrames(30_000);
            assertEquals(0, finished);
            assertEquals(seen, progress.size());
        }
    }
}
