package com.garvivik.driverapp.android.mobile.utils.mediaplayer

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import analytics.AnalyticsTracker3
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.VideoLessonDialogFragment
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import shared.library.analytics.AnalyticsState

/**
 * The video player's buttons: mode 0 is the fullscreen button (turns the screen to landscape, or
 * back to portrait), any other mode the close button (pauses, reports the lessons overview and
 * closes the lesson dialog). Without a listener (the lesson dialog) nothing happens.
 */
class PlayerClickListener(private val playerView: VideoPlayerView, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = playerView.listener as? VideoLessonDialogFragment ?: return
        if (mode == 0) {
            val activity = ViewUtils.findActivity(playerView) ?: return
            val landscape =
                activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            activity.requestedOrientation = if (landscape) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } else {
            playerView.pausePlayback()
            AnalyticsTracker3.restoreState()
            AnalyticsTracker3.track(AnalyticsState.ECO_DRIVER_LESSONS_OVERVIEW)
            fragment.closeDialog()
        }
    }
}
