/*
 * Resolves a per-app directory, preferring the one Android leaves out of automatic backups.
 */
package app.storage;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class StorageDirs {
    public static final StorageDirs INSTANCE = new StorageDirs();

    private StorageDirs() {
    }

    public static final boolean isAvailable() {
        return true;
    }

    /**
     * Because isAvailable returns true, this yields getNoBackupFilesDir.
     */
    public static final File getNoBackupDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return isAvailable() ? context.getNoBackupFilesDir() : context.getFilesDir();
    }
}
