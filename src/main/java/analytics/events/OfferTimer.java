/*
 * Runs a twelve-hour offer countdown whose start time is kept in the "timer_prefs" store, so the
 * deadline carries over to new instances. start cancels any earlier timer, derives the time left
 * from the stored start, writes it to the text view each second and runs the optional callback
 * when it ends. stop cancels the timer and clears the running flag; isExpired reads the same
 * stored start without a timer.
 */
package analytics.events;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OfferTimer {
    public static final Companion Companion = new Companion(null);
    /**
     * Fixed span measured from the first stored start time, not from each call to start.
     */
    private static final long DURATION_MILLIS = TimeUnit.HOURS.toMillis(12L);
    private final Context context;
    private boolean running;
    private CountDownTimer timer;

    public OfferTimer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Returns the stored start time, storing the current time on first use.
    private final long getStartTime() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("timer_prefs", Context.MODE_PRIVATE);
        long storedStart = sharedPreferences.getLong("offer_timer_start_time", 0);
        if (storedStart != 0) {
            return storedStart;
        }
        long currentTimeMillis = System.currentTimeMillis();
        sharedPreferences.edit().putLong("offer_timer_start_time", currentTimeMillis).apply();
        return currentTimeMillis;
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public final boolean isRunning() {
        return this.running;
    }

 public final void start(final TextView textView, final Runnable runnable) {
        Intrinsics.checkNotNullParameter(textView, "timerTextView");
        // Cancelling first keeps a single timer writing to the text view, even when start is
        // called twice.
        stop();
        this.running = true;
        // With a stored start three hours ago, remaining is 12 h minus 3 h, or 9 h; after twelve
        // hours it is zero or negative.
        long remaining = DURATION_MILLIS - (System.currentTimeMillis() - getStartTime());
        this.timer = new CountDownTimer(remaining, TimeUnit.SECONDS.toMillis(1)) {
            @Override
            public void onFinish() {
                // The flag is cleared before the callback runs, so the callback sees isRunning
                // return false.
                OfferTimer.this.running = false;
                Runnable finishAction = runnable;
                if (finishAction != null) {
                    finishAction.run();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // For 9 hours left this shows 32400 seconds as "9:00:00".
                textView.setText(DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
            }
        }.start();
    }

    public final void stop() {
        this.running = false;
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            Intrinsics.checkNotNull(countDownTimer);
            countDownTimer.cancel();
            this.timer = null;
        }
    }

    public final boolean isExpired() {
        // Expiry is reported ten seconds early: after 11 h 59 min 50 s have passed, this returns
        // true.
        return System.currentTimeMillis() - getStartTime() >= DURATION_MILLIS - TimeUnit.SECONDS.toMillis(10);
    }
}
