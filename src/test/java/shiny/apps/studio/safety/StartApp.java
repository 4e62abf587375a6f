/*
 * Loops over started intents: each activity intent is built and set up, and a permission request
 * is answered as granted to the activity that made it. After each step, 15 seconds of clock run
 * and the next started activity is taken, until none is left. The last activity built supplies the
 * window that is printed, logged and saved. Native graphics mode makes the drawing produce real
 * pixels.
 */
package shiny.apps.studio.safety;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of starting the app (README: `mvn -B test -Dtest=StartApp`): starts the launcher
 * intent, follows the screens it opens until the main screen, prints the texts shown and the device
 * log's warnings and saves the window as target/start.png. Surefire's default names leave it out of
 * the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent that the package manager resolves from the manifest.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // A permission request is not an activity to build.
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                // The system's permission dialog: the user allows.
                String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                System.out.println("allow " + String.join(", ", names));
                // The grant is made in the shadow first, so later permission checks pass. The
                // result array is all zeros, which is PERMISSION_GRANTED for every name.
                shadowOf(app).grantPermissions(names);
                activity.onRequestPermissionsResult(
                        shadowOf(activity).getNextStartedActivityForResult().requestCode, names, new int[names.length]);
            } else {
                System.out.println("start " + intent.getComponent().getClassName());
                // asSubclass fails at once if the component is not an Activity.
                activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
            }
            // 15 seconds of clock let splash delays and posted work run before the next started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            // null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View window = activity.getWindow().getDecorView();
        print(window);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only warnings and worse are printed, with any throwable appended.
            if (item.type >= Log.WARN) System.out.println("log: " + item.tag + ": " + item.msg + (item.throwable != null ? ": " + item.throwable : ""));
        }
        // The bitmap is sized to the laid-out decor view.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window saved as " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // Returns early for a hidden view, so whole hidden subtrees are skipped. Empty texts are
        // not printed either.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("text: " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
