package session;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the app's resumes and keeps the time of the last one. */
public class SessionHolder {
    private final SharedPreferences prefs;

    public SessionHolder(Context context) {
        prefs = context.getSharedPreferences("session_prefs", Context.MODE_PRIVATE);
    }

    public void onAppResumed() {
        prefs.edit()
                .putInt("resume_count", prefs.getInt("resume_count", 0) + 1)
                .putLong("last_resume", System.currentTimeMillis())
                .apply();
    }
}
