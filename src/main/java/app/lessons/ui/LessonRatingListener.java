/*
 * Turns a RatingBar change into a lesson rating, and type decides how target is read: 0 as a
 * TextLessonDialogFragment, 1 as an AudioPlayerView, and any other value as a VideoPlayerView.
 * Only changes made by the user count. Each branch reaches the lesson fragment and reads its
 * lesson_id argument. It then sends the rating, with the matching content type, to RatingTracker
 * and passes it to the fragment's RatingViewModel as a LESSON rating.
 */
package app.lessons.ui;

import android.os.BaseBundle;
import android.widget.RatingBar;

import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.AudioLessonDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.TextLessonDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.VideoLessonDialogFragment;
import com.garvivik.driverapp.android.mobile.ui.garnetor.rating.RatingViewModel;
import com.garvivik.driverapp.android.mobile.utils.mediaplayer.AudioPlayerView;
import com.garvivik.driverapp.android.mobile.utils.mediaplayer.VideoPlayerView;

import playback.AudioPlayerListener;
import playback.VideoPlayerListener;

import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType;
import shared.library.garnetor.domain.ratings.RatingsType;

import tracking.RatingTracker;

public final class LessonRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final int type;
    public final Object target;

    /**
     * target is an Object because its class depends on type; a mismatched pair throws
     * ClassCastException when the rating changes.
     */
    public LessonRatingListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                TextLessonDialogFragment textLessonFragment = (TextLessonDialogFragment) target;
                // Changes made in code, with fromUser false, are neither tracked nor saved.
                if (fromUser) {
                    BaseBundle localBundle = textLessonFragment.getArguments();
                    // With no arguments or no lesson_id, the rating has no lesson to attach to, so
                    // the branch does nothing.
                    if (localBundle != null) {
                        String lessonId = localBundle.getString("lesson_id");
                        if (lessonId != null) {
                            LessonsContentType contentType = LessonsContentType.TEXT;
                            // The float is truncated toward zero, so 3.5 becomes 3 and is tracked
                            // as the string "3"; the same int goes to the view model.
                            int fractional = (int) rating;
                            RatingTracker.trackLessonRating(lessonId, contentType, String.valueOf(fractional));
                            RatingViewModel ratingViewModel = textLessonFragment.getRatingViewModel();
                            RatingsType ratingsType = RatingsType.LESSON;
                            ratingViewModel.updateRating(ratingsType, lessonId, fractional);
                        }
                    }
                }
                break;
            case 1:
                AudioPlayerView audioPlayer = (AudioPlayerView) target;
                if (fromUser) {
                    // The player view's listener must be the AudioLessonDialogFragment: a null
                    // listener drops the rating, and any other class throws ClassCastException.
                    AudioPlayerListener listener = audioPlayer.listener;
                    if (listener != null) {
                        // Truncated as in the text branch, so 4.0 becomes 4.
                        int fractional = (int) rating;
                        AudioLessonDialogFragment audioLessonFragment = (AudioLessonDialogFragment) listener;
                        BaseBundle localBundle = audioLessonFragment.getArguments();
                        if (localBundle != null) {
                            String lessonId = localBundle.getString("lesson_id");
                            if (lessonId != null) {
                                RatingTracker.trackLessonRating(lessonId, LessonsContentType.AUDIO, String.valueOf(fractional));
                                RatingViewModel audioRatingViewModel = audioLessonFragment.getRatingViewModel();
                                RatingsType ratingsType = RatingsType.LESSON;
                                audioRatingViewModel.updateRating(ratingsType, lessonId, fractional);
                            }
                        }
                    }
                }
                break;
            default:
                VideoPlayerView videoPlayer = (VideoPlayerView) target;
                if (fromUser) {
                    // Follows the audio path, but the listener is cast to
                    // VideoLessonDialogFragment and the rating is tracked with the VIDEO content
                    // type.
                    VideoPlayerListener listener2 = videoPlayer.listener;
                    if (listener2 != null) {
                        int fractional = (int) rating;
                        VideoLessonDialogFragment videoLessonFragment = (VideoLessonDialogFragment) listener2;
                        BaseBundle localBundle = videoLessonFragment.getArguments();
                        if (localBundle != null) {
                            String lessonId = localBundle.getString("lesson_id");
                            if (lessonId != null) {
                                RatingTracker.trackLessonRating(lessonId, LessonsContentType.VIDEO, String.valueOf(fractional));
                                RatingViewModel videoRatingViewModel = videoLessonFragment.getRatingViewModel();
                                RatingsType ratingsType = RatingsType.LESSON;
                                videoRatingViewModel.updateRating(ratingsType, lessonId, fractional);
                            }
                        }
                    }
                }
                break;
        }
    }
}
