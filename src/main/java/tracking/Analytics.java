package tracking;

import android.os.Bundle;

/** An analytics destination: user properties and events. */
public interface Analytics {
    void setUserProperty(String name, String value);

    void logEvent(String name);

    void logEventWithParams(String name, Bundle params);
}
