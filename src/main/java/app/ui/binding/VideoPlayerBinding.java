/*
 * Pairs a CoordinatorLayout root with a loading ProgressBar and a VideoPlayerView, all passed in
 * by the caller. getRoot returns that root unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garvivik.driverapp.android.mobile.utils.mediaplayer.VideoPlayerView;
import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ProgressBar videoPlayerLoading;

    public final VideoPlayerView videoPlayerView;

    public VideoPlayerBinding(CoordinatorLayout rootView0, ProgressBar videoPlayerLoading0, VideoPlayerView videoPlayerView0) {
        rootView = rootView0;
        videoPlayerLoading = videoPlayerLoading0;
        videoPlayerView = videoPlayerView0;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
