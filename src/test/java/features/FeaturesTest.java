/*
 * Runs the features held by SdkCore after a fresh start. Junk cleaning empties the cache directory
 * and reports progress for each entry it removes. Boost, CPU and each of the three energy stages
 * must each end the background processes of the non-system app installed just before.
 */
package features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.security.Progress;
import core.AppStart;
import core.SdkCore;
import shiny.apps.studio.safety.snc_app.SNCApp;

@RunWith(RobolectricTestRunner.class)
public class FeaturesTest {
    @Test
    public void junkCleaningDeletesTheCacheFilesAndReportsEach() throws Exception {
        SNCApp app = AppStart.fresh();
        // One directory, one file inside it and one file beside it make three entries, so progress
        // goes 33, 66, 100.
        File nested = new File(app.getCacheDir(), "thumbs");
        assertTrue(nested.mkdir());
        assertTrue(new File(nested, "a.jpg").createNewFile());
        assertTrue(new File(app.getCacheDir(), "b.tmp").createNewFile());
        List<Integer> progress = new ArrayList<>();
        List<String> finished = new ArrayList<>();

        SdkCore.getInstance().getFeatures().getJunk().start(new Progress.Listener() {
            @Override
            public void onFinish() {
                finished.add("done");
            }

            @Override
            public void onProgress(int percent, String path) {
                progress.add(percent);
            }
        });

        // Checked straight after start() returns, so the cleaning must have run to the end within
        // the call.
        assertEquals(List.of(33, 66, 100), progress);
        assertEquals(List.of("done"), finished);
        // The cache directory itself stays; only its contents go.
        assertTrue(app.getCacheDir().isDirectory());
        assertEquals(0, app.getCacheDir().list().length);
    }

    @Test
    public void boostCpuAndEnergyEndTheOtherAppsBackgroundProcesses() {
        SNCApp app = AppStart.fresh();
        // A system app stays installed the whole time and is never the package reported, so it
        // must be skipped.
        AppStart.install(AppStart.app("com.example.system", "System", true));
        Features features = SdkCore.getInstance().getFeatures();
        Runnable[] actions = {features.getBoost()::start, features.getCpu()::start,
                features.getEnergy()::startFirstStage, features.getEnergy()::startSecondStage,
                features.getEnergy()::startThirdStage};
        for (int i = 0; i < actions.length; i++) {
            // Each action gets its own package name, so the check below can only pass through that
            // action. The package is removed again afterwards.
            AppStart.install(AppStart.app("com.example.game" + i, "Game", false));
            actions[i].run();
            // The shadow records the package of the last killBackgroundProcesses call.
            assertEquals("com.example.game" + i,
                    shadowOf(app.getSystemService(ActivityManager.class)).getBackgroundPackage());
            shadowOf(app.getPackageManager()).removePackage("com.example.game" + i);
        }
    }
}
