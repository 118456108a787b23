/*
 * Timer task that hands the watched text to the debouncing watcher's listener as the delayed
 * report once the delay has passed.
 */
package app.util3;

import android.text.Editable;

import java.util.TimerTask;

public final class DebounceTask extends TimerTask {
    public final DebouncingTextWatcher watcher;
    public final Editable editable;

    public DebounceTask(DebouncingTextWatcher debouncingTextWatcher, Editable editable) {
        this.watcher = debouncingTextWatcher;
        this.editable = editable;
    }

    @Override
    public final void run() {
        DebouncedTextListener debouncedTextListener = this.watcher.listener;
        if (debouncedTextListener != null) {
            // Runs on the timer's thread; the Editable is read now, so it gives the text as it is
            // at this moment, and a null Editable becomes "null".
            debouncedTextListener.onDelayedTextChanged(String.valueOf(this.editable));
        }
    }
}
