package lessonplayer

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import app.lessons.ui.LessonCancelListener
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.VideoLessonDialogFragment
import com.garvivik.driverapp.android.mobile.utils.mediaplayer.VideoPlayerView

/**
 * The video player's buttons: mode 0 is the fullscreen button (switches the screen between
 * landscape and portrait), mode 1 the close button (pauses, tracks the lessons overview and
 * closes the lesson dialog).
 */
class PlayerClickListener(private val playerView: VideoPlayerView, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = playerView.listener as? VideoLessonDialogFragment ?: return
        if (mode == 0) {
            val activity = fragment.requireActivity()
            val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            activity.requestedOrientation = if (landscape) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        } else {
            LessonCancelListener(fragment, 1).onCancel(fragment.dialog)
            fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            fragment.dismiss()
        }
    }
}
