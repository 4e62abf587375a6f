package ads;

import android.content.Context;

import io.reactivex.rxjava3.core.Single;

/**
 * Source of the device's advertising id. The ads-identifier service is not available to the app,
 * so the id is always unknown (empty).
 */
public final class Schedulers {
    public static final AdIdClient adIdClient = new AdIdClient();

    private Schedulers() {
    }

    public static final class AdIdClient {
        public Single<String> getAdId(Context context) {
            return Single.fromCallable(() -> "");
        }
    }
}
