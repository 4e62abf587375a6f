/*
 * Checks that StorageDirs.getNoBackupDir resolves to the same directory as the context's own
 * no-backup files dir, compared with File.equals.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageDirsTest {
    @Test
    public void noBackupDirIsTheContextsNoBackupFilesDir() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getNoBackupFilesDir(), StorageDirs.getNoBackupDir(context));
    }
}
