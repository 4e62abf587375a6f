/*
 * Exercises the action ad delegates on a bare FragmentActivity that hosts an empty fragment,
 * recording every progress value and close through one shared listener. With the choreographer
 * paused, progress moves only as AppStart.runFrames steps frames. The tests check that both the
 * AdMob and the AppLovin delegate report each step from 1 to 100 and close once. They also check
 * that a showing dialog holds the close until resume, and that pause and clear stop reporting.
 */
package shiny.apps.studio.safety.snc_utilits.action_ads;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import ads.AdsDelegate;
import ads.AdsListener;
import ads.AdsManager;
import shiny.apps.studio.safety.snc_activities.InterViewModel;
import core.AppStart;

@RunWith(RobolectricTestRunner.class)
public class ActionAdsTest {
    private FragmentActivity activity;
    private Fragment screen;
    private final List<Integer> progress = new ArrayList<>();
    /**
     * closed counts onAdClosed calls, and dialog is the answer the listener gives to
     * isDialogShowing.
     */
    private int closed;
    private boolean dialog;

    private final AdsListener listener = new AdsListener() {
        public void onAdClosed() { closed++; }
        public boolean isDialogShowing() { return dialog; }
        public void onProgressChanged(int value) { progress.add(value); }
    };

    /**
     * Public and static so the fragment manager can instantiate it. Its view is an empty
     * FrameLayout, and setUp commits it with commitNow so it is attached before any delegate is
     * built.
     */
    public static class Screen extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new Screen();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
    }

    private AdsDelegate admob(boolean useInter) {
        return new SNCActionAdmobAdsDelegate(activity, screen, "cpu", listener, useInter);
    }

    @Test
    public void everyStepIsReportedAndTheAdClosesOnce() {
        List<Integer> steps = new ArrayList<>();
        for (int i = 1; i <= 100; i++) steps.add(i);
        // Round 0 uses the AdMob delegate and round 1 the AppLovin one, both with useInter true
        // and an inter model set. The recorded progress must be exactly 1 through 100 in order,
        // with no gap or repeat, and followed by one close.
        for (int round = 0; round < 2; round++) {
            progress.clear();
            closed = 0;
            AdsDelegate delegate = round == 0 ? admob(true)
                    : new SNCActionApplovinAdsDelegate(activity, screen, "apps", listener, true);
            delegate.setInterModel(new InterViewModel(new AdsManager(activity)));
            AppStart.runFrames(10_000);
            assertEquals(steps, progress);
            assertEquals(1, closed);
            // clear stops the delegate so it cannot report into the next round's lists.
            delegate.clear();
        }
    }

    @Test
    public void aDialogOnScreenHoldsTheCloseUntilResume() {
        // While isDialogShowing returns true the run ends with no close. The first resume delivers
        // the close, and a second resume does not repeat it.
        dialog = true;
        AdsDelegate delegate = admob(false);
        AppStart.runFrames(10_000);
        assertEquals(0, closed);
        delegate.resume();
        assertEquals(1, closed);
        delegate.resume();
        assertEquals(1, closed);
    }

    @Test
    public void pauseHoldsTheProgressAndClearStopsIt() {
        AdsDelegate delegate = admob(false);
        AppStart.runFrames(1_000);
        // After pause, 20,000 more frames add no progress value, and resume lets the run finish
        // with a single close.
        delegate.pause();
        int seen = progress.size();
        AppStart.runFrames(20_000);
        assertEquals(seen, progress.size());
        delegate.resume();
        AppStart.runFrames(10_000);
        assertEquals(1, closed);

        delegate = admob(false);
        AppStart.runFrames(1_000);
        // A second delegate is cleared part way through, so the close count stays at the 1 left by
        // the first delegate.
        delegate.clear();
        AppStart.runFrames(20_000);
        assertEquals(1, closed);
    }
}
