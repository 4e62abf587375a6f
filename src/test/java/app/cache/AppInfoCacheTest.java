/*
 * Checks that refreshing the app-info cache records a user app's label and the byte size of its
 * source file. A system app and the test's own package get no entry. The test installs two
 * packages and starts the refresh, then waits until the user app's entry appears before reading
 * it.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import core.AppStart;
import core.SdkCore;
import shiny.apps.studio.safety.snc_app.SNCApp;

@RunWith(RobolectricTestRunner.class)
public class AppInfoCacheTest {
    @Test
    public void refreshKeepsLabelAndSizeOfTheUserApps() throws Exception {
        SNCApp app = AppStart.fresh();
        File apk = new File(app.getCacheDir(), "notes.apk");
        // The assertion below expects a size of 1234, which is exactly the number of zero bytes
        // written to the file that sourceDir points at.
        Files.write(apk.toPath(), new byte[1234]);
        PackageInfo notes = AppStart.app("com.example.notes", "Notes", false);
        notes.applicationInfo.sourceDir = notes.applicationInfo.publicSourceDir = apk.getPath();
        AppStart.install(notes);
        // Installed with true where the notes app passes false; the cache must leave this package
        // out, as it must the test app itself.
        AppStart.install(AppStart.app("com.example.system", "System", true));

        AppInfoCache cache = SdkCore.getInstance().getAppInfoCache();
        cache.refresh();
        AppStart.waitFor(() -> cache.getAppInfo("com.example.notes") != null);

        AppInfo info = cache.getAppInfo("com.example.notes");
        assertEquals("Notes", info.label);
        assertEquals(1234, info.size);
        assertNull(cache.getAppInfo("com.example.system"));
        assertNull(cache.getAppInfo(app.getPackageName()));
    }
}
