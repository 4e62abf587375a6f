package ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.rxjava3.core.Single;

/**
 * Source of the device's advertising id, read from Play services by the ads-identifier library.
 * Where Play services are missing, the library's error is the Single's error.
 */
public final class Schedulers {
    public static final AdIdClient adIdClient = new AdIdClient();

    private Schedulers() {
    }

    public static final class AdIdClient {
        public Single<String> getAdId(Context context) {
            return Single.fromCallable(() -> AdvertisingIdClient.getAdvertisingIdInfo(context).getId());
        }
    }
}
