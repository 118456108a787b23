/*
 * Text watcher where afterTextChanged reports the text immediately and schedules a delayed report
 * on a new Timer, and onTextChanged cancels the previous timer. Android calls onTextChanged before
 * afterTextChanged for each edit. As a result, each keystroke drops the pending report and
 * schedules a new one.
 */
package app.util3;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;
import java.util.TimerTask;

// Reports text at once and again after the delay, unless further typing cancels the pending report.
public final class DebouncingTextWatcher implements TextWatcher {
    /**
     * Wait in milliseconds from the latest change to the delayed report.
     */
    public final long delayMillis;
    public final DebouncedTextListener listener;
    /**
     * Timer of the latest scheduled report; null until the first change.
     */
    public Timer timer;

    public DebouncingTextWatcher(DebouncedTextListener debouncedTextListener, long j) {
        this.listener = debouncedTextListener;
        this.delayMillis = j;
    }

    /**
     * Hands only the delayed report, the text once typing pauses, to textConsumer (on the timer's
     * thread).
     */
    public DebouncingTextWatcher(final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> textConsumer, long j) {
        this(new DebouncedTextListener() {
            @Override
            public void onDelayedTextChanged(String str) {
                textConsumer.invoke(str);
            }

            @Override
            public void onTextChangedImmediately(String str) {
            }
        }, j);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        DebouncedTextListener debouncedTextListener = this.listener;
        if (debouncedTextListener != null) {
            // Called on the thread that changed the text, before the delay starts.
            debouncedTextListener.onTextChangedImmediately(String.valueOf(editable));
        }
        // A new Timer for each change, each with its own thread; the previous one was already
        // cancelled in onTextChanged.
        final Timer newTimer = new Timer();
        final TimerTask debounceTask = new DebounceTask(this, editable);
        // Stored before scheduling so that the next onTextChanged can cancel it.
        this.timer = newTimer;
        newTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    debounceTask.run();
                } finally {
                    // Cancelling after the single run ends this timer's thread even if the report
                    // throws.
                    newTimer.cancel();
                }
            }
        }, this.delayMillis);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Timer timer = this.timer;
        // Cancelling a timer whose task already ran is harmless.
        if (timer != null) {
            timer.cancel();
        }
    }
}
