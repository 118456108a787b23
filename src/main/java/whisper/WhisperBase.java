package whisper;

import com.google.android.material.snackbar.Snackbar;
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperManager;

/**
 * The whispers' shared snackbar callback: when the shown whisper is dismissed, the next queued one
 * is shown.
 */
public final class WhisperBase extends Snackbar.Callback {

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        WhisperManager.queue.remove(transientBottomBar);
        Snackbar next = (Snackbar) WhisperManager.queue.peek();
        if (next != null) {
            WhisperManager.showSnackbar(next);
        }
    }
}
