/*
 * Holds direct references to an audio screen's views (a coordinator root, a loading progress bar
 * and an audio player view), so callers skip repeated lookups, and reports the coordinator as the
 * binding's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garvivik.driverapp.android.mobile.utils.mediaplayer.AudioPlayerView;
import androidx.viewbinding.ViewBinding;

public final class AudioPlayerBinding implements ViewBinding {

    public final CoordinatorLayout coordinatorRoot;

    public final ProgressBar loadingProgress;

    public final AudioPlayerView audioPlayer;

    public AudioPlayerBinding(CoordinatorLayout rootView, ProgressBar loadingProgress, AudioPlayerView audioPlayer) {
        this.coordinatorRoot = rootView;
        this.loadingProgress = loadingProgress;
        this.audioPlayer = audioPlayer;
    }

    @Override
    public View getRoot() {
        return coordinatorRoot;
    }
}
