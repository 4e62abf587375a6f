package lifecycle;

import android.app.Application;

import kotlin.jvm.functions.Function0;

/**
 * App lifecycle hook the SDK's notification parts are built with, active while the SDK is
 * enabled. Nothing in the app reads the foreground state, so it tracks none.
 */
public class LifecycleObserver {
    public LifecycleObserver(Application app, Function0<Boolean> enabled) {
    }
}
