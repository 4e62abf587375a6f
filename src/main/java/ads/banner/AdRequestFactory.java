package ads.banner;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the request of every banner load.
 */
final class AdRequestFactory {

    private AdRequestFactory() {
    }

    static AdRequest.Builder createBuilder(Context context) {
        return new AdRequest.Builder();
    }
}
