package ads.banner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {

    @Test
    public void revenuePrecisionMapsToItsCode() {
        assertEquals(1, MaxAdPrecision.precisionCode(() -> "estimated"));
        assertEquals(2, MaxAdPrecision.precisionCode(() -> "publisher_defined"));
        assertEquals(3, MaxAdPrecision.precisionCode(() -> "exact"));
        assertEquals(0, MaxAdPrecision.precisionCode(() -> null));
        assertEquals(0, MaxAdPrecision.precisionCode(() -> "EXACT"));
    }
}
