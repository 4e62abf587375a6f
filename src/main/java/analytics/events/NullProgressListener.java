/*
 * Implements Progress.Listener with empty callbacks, so finish and progress events are discarded.
 */
package analytics.events;

import app.security.Progress;
import kotlin.jvm.internal.Intrinsics;

public final class NullProgressListener implements Progress.Listener {
    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(int progress, String progressString) {
        // A null progress string still throws here, although the value is otherwise unused.
        Intrinsics.checkNotNullParameter(progressString, "progressString");
    }
}
