package shiny.apps.studio.safety.snc_utilits.action_ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdsDelegate;
import ads.AdsListener;
import ads.AdsManager;
import shiny.apps.studio.safety.snc_activities.InterViewModel;

@RunWith(RobolectricTestRunner.class)
public class ActionAdsTest {
    private FragmentActivity activity;
    private Fragment screen;
    private final List<Integer> progress = new ArrayList<>();
    private int closed;
    private boolean dialog;

    private final AdsListener listener = new AdsListener() {
        public void onAdClosed() { closed++; }
        public boolean isDialogShowing() { return dialog; }
        public void onProgressChanged(int value) { progress.add(value); }
    };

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

    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private AdsDelegate admob(boolean useInter) {
        return new SNCActionAdmobAdsDelegate(activity, screen, "cpu", listener, useInter);
    }

    @Test
    public void everyStepIsReportedAndTheAdClosesOnce() {
        List<Integer> steps = new ArrayList<>();
        for (int i = 1; i <= 100; i++) steps.add(i);
        for (int round = 0; round < 2; round++) {
            progress.clear();
            closed = 0;
            AdsDelegate delegate = round == 0 ? admob(true)
                    : new SNCActionApplovinAdsDelegate(activity, screen, "apps", listener, true);
            delegate.setInterModel(new InterViewModel(new AdsManager(activity)));
            idle(10_000);
            assertEquals(steps, progress);
            assertEquals(1, closed);
            delegate.clear();
        }
    }

    @Test
    public void aDialogOnScreenHoldsTheCloseUntilResume() {
        dialog = true;
        AdsDelegate delegate = admob(false);
        idle(10_000);
        assertEquals(0, closed);
        delegate.resume();
        assertEquals(1, closed);
        delegate.resume();
        assertEquals(1, closed);
    }

    @Test
    public void pauseHoldsTheProgressAndClearStopsIt() {
        AdsDelegate delegate = admob(false);
        idle(1_000);
        delegate.pause();
        int seen = progress.size();
        idle(20_000);
        assertEquals(seen, progress.size());
        delegate.resume();
        idle(10_000);
        assertEquals(1, closed);

        delegate = admob(false);
        idle(1_000);
        delegate.clear();
        idle(20_000);
        assertEquals(1, closed);
    }
}
