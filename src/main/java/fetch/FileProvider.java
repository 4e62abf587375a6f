package fetch;

import androidx.annotation.NonNull;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

/**
 * Supplies a file to callers; the annotation promises implementations never return null.
 */
public interface FileProvider extends LottieNetworkCacheProvider {
  @NonNull
  File getFile();

  // Lottie keeps the files fetched through its network API in this directory.
  @Override
  @NonNull
  default File getCacheDir() {
    return getFile();
  }
}
