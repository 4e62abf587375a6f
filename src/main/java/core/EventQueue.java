package core;

import android.content.Context;
import android.util.Log;

/**
 * Delivery hook of the analytics events. The logger writes each event as it comes and keeps no
 * buffer, so a flush only records that one was asked for.
 */
public class EventQueue {
    public EventQueue(Context context) {
    }

    public void flush() {
        Log.d("EventQueue", "flush");
    }

    public void flushNow() {
        Log.d("EventQueue", "flushNow");
    }
}
