/*
 * Exercises the banner manager from AdsManager.admob() under Robolectric through updateBannerState
 * and its pause, resume and destroy calls. The tests read updateBannerState's three flags as
 * consent, premium and whether the page shows a banner. Load attempts are counted by the
 * failed_load_banner events they end in, after five seconds of fake time; container visibility
 * shows whether the banner is on or hidden.
 */
package ads.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.AdsManager;
import core.AppStart;

@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {
    private BannerAdManager banner;
    private FrameLayout container;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        banner = new AdsManager(activity).admob();
        container = new FrameLayout(activity);
        banner.attachToContainer(container);
    }

    private static void idle() {
        // Runs every main-looper task due within the next five seconds of fake time, delayed load
        // work included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static long failedLoads() {
        // Counts across all recorded events, so the totals below are cumulative within one test.
        return AppStart.events().stream().filter(e -> e.contains("failed_load_banner")).count();
    }

    @Test
    public void bannerAttachesShowsAndOutlivesNoFill() {
        // Attaching alone adds one child view and reserves a minimum height before anything loads.
        assertEquals(1, container.getChildCount());
        assertEquals(true, container.getMinimumHeight() > 0);

        banner.updateBannerState(true, false, true);
        assertEquals(View.VISIBLE, container.getVisibility());
        idle();
        assertEquals(1, failedLoads());

        // Pause, resume and a repeated visible state are expected to reuse the current banner, so
        // the count stays at 1.
        banner.pauseAd();
        banner.resumeAd();
        banner.updateBannerState(true, false, true);
        idle();
        assertEquals(1, failedLoads());

        // A page without the banner releases it; the next page with it loads again.
        banner.updateBannerState(true, false, false);
        banner.updateBannerState(true, false, true);
        idle();
        // The banner released by the banner-free page is loaded anew, taking the count from 1 to
        // 2.
        assertEquals(2, failedLoads());
        // Destroy is expected to hide the container.
        banner.destroyAd();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void premiumAndBannerFreePagesHideItWithoutLoading() {
        banner.updateBannerState(true, true, true);
        assertEquals(View.GONE, container.getVisibility());
        // Forced visible so that the next call must hide it again for the banner-free page.
        container.setVisibility(View.VISIBLE);
        banner.updateBannerState(true, false, false);
        assertEquals(View.GONE, container.getVisibility());
        idle();
        assertEquals(0, failedLoads());
    }

    @Test
    public void withoutConsentTheBannerIsLeftAlone() {
        // Without consent the manager is expected to leave visibility at its default VISIBLE and
        // start no load.
        banner.updateBannerState(false, false, true);
        assertEquals(View.VISIBLE, container.getVisibility());
        idle();
        assertEquals(0, failedLoads());
    }

    @Test
    public void destroyDropsThePendingLoad() {
        // The load requested here is queued rather than run at once, so destroying before idling
        // leaves zero failures.
        banner.updateBannerState(true, false, true);
        banner.destroyAd();
        idle();
        assertEquals(0, failedLoads());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void revenuePrecisionMapsToItsCode() {
        // Only the exact lowercase strings map to 1, 2 and 3; null or any other spelling, such as
        // "EXACT", gives 0.
        assertEquals(1, MaxAdPrecision.precisionCode(() -> "estimated"));
        assertEquals(2, MaxAdPrecision.precisionCode(() -> "publisher_defined"));
        assertEquals(3, MaxAdPrecision.precisionCode(() -> "exact"));
        assertEquals(0, MaxAdPrecision.precisionCode(() -> null));
        assertEquals(0, MaxAdPrecision.precisionCode(() -> "EXACT"));
    }
}
