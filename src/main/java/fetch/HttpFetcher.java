/*
 * Fetches a URL with a blocking HTTP GET and hands the open connection to Lottie as its fetch
 * result.
 */
package fetch;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;

public class HttpFetcher implements LottieNetworkFetcher {
  @Override
  @NonNull
  public LottieFetchResult fetchSync(@NonNull String url) throws IOException {
    // If the URL's scheme does not yield an HttpURLConnection, this cast fails with
    // ClassCastException.
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setRequestMethod("GET");
    connection.connect();
    return new DefaultLottieFetchResult(connection);
  }
}
