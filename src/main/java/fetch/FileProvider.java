package fetch;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Supplies a file to callers; the annotation promises implementations never return null.
 */
public interface FileProvider {
  @NonNull
  File getFile();
}
