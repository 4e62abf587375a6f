package fetch;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher implements Fetcher {
  @Override
  @NonNull
  public FetchResult fetch(@NonNull String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setRequestMethod("GET");
    // Connecting here makes connection failures throw IOException from fetch itself.
    connection.connect();
    return new HttpFetchResult(connection);
  }
}
