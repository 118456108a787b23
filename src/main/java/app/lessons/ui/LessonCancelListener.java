/*
 * Handles cancelling a lesson bottom sheet, and type picks the branch: 0 treats target as an
 * AudioLessonDialogFragment, and any other value treats it as a VideoLessonDialogFragment. Both
 * branches restore analytics state and report the lessons overview state. The audio branch also
 * stops its player, and the video branch pauses playback.
 */
package app.lessons.ui;

import android.content.DialogInterface;

import analytics.AnalyticsTracker3;

import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.AudioLessonDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.VideoLessonDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.media3.common.Player;


import shared.library.analytics.AnalyticsState;

public final class LessonCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final BottomSheetDialogFragment target;

    /**
     * type must match target's class, or the cast throws ClassCastException on cancel.
     */
    public LessonCancelListener(BottomSheetDialogFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int type = this.type;
        BottomSheetDialogFragment target = this.target;
        switch (type) {
            case 0:
                AudioLessonDialogFragment audioLessonFragment = (AudioLessonDialogFragment) target;
                Player player = audioLessonFragment.getBinding().playerView.getPlayer();
                // The player view may have no player attached, and then stop is skipped.
                if (player != null) {
                    player.stop();
                }
                AnalyticsTracker3 analytics = AnalyticsTracker3.INSTANCE;
                shared.library.analytics.AnalyticsState state = AnalyticsState.ECO_DRIVER_LESSONS_OVERVIEW;
                // restoreState runs before track in both branches.
                AnalyticsTracker3.restoreState();
                analytics.track(state, null);
                break;
            default:
                VideoLessonDialogFragment videoLessonFragment = (VideoLessonDialogFragment) target;
                AnalyticsTracker3 videoAnalytics = AnalyticsTracker3.INSTANCE;
                AnalyticsTracker3.restoreState();
                videoAnalytics.track(AnalyticsState.ECO_DRIVER_LESSONS_OVERVIEW, null);
                // Playback is paused after the analytics call, while the audio branch stops its
                // player before it.
                videoLessonFragment.getBinding().playerView.pausePlayback();
                break;
        }
    }
}
