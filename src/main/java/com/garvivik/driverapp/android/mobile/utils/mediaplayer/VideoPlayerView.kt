/*
 * Plays a video lesson from a URL over authenticated HTTP inside a media3 PlayerView, and wires
 * the fullscreen, close and rating controls. setUpPlayer puts the bearer token into a shared HTTP
 * data source factory, builds the ExoPlayer on it and registers this view as listener. Until then
 * the playback calls do nothing. A 401 from the stream fetches a new token into the same factory
 * and restarts playback. Buffering and ready states toggle the hosting dialog's loading indicator.
 */
package com.garvivik.driverapp.android.mobile.utils.mediaplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.VideoLessonDialogFragment
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import lessonplayer.PlayerClickListener
import playback.VideoPlayerListener as VideoLessonListener
import app.lessons.ui.LessonRatingListener
import shared.library.authentication.usecase.GetAccessTokenUseCase
import app.result.ImageLoadState
import app.result.SuccessState
import java.util.UUID
import kotlinx.coroutines.MainScope

class VideoPlayerView(context: Context, attrs: AttributeSet?) : PlayerView(
    context, attrs, 0
), Player.Listener {

    /**
     * Assigned once in setUpPlayer; other methods use PlayerView's nullable player property.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * All media requests go through this factory, so changed default headers apply to every
     * request made after the change.
     */
    private val httpDataSourceFactory = DefaultHttpDataSource.Factory()

    /**
     * Swaps the whole header map and draws a fresh lowercase UUID correlation id for each call.
     */
    private fun setAccessToken(accessToken: String) {
        httpDataSourceFactory.setDefaultRequestProperties(
            mapOf(
                "Authorization" to "Bearer $accessToken",
                "X-Correlation-ID" to UUID.randomUUID().toString().lowercase()
            )
        )
    }

    override fun onPlayerError(error: PlaybackException) {
        val cause = error.cause
        // Only HTTP errors with an unexpected response code are examined; other playback errors
        // are left alone.
        if (cause is HttpDataSource.InvalidResponseCodeException) {
            // An expired token is refreshed and playback is resumed with the new one
            if (cause.responseCode == 401) {
                // A new MainScope is made per 401. Only a SuccessState applies the token and
                // prepares and plays the current player again.
                GetAccessTokenUseCase()
                    .execute()
                    .subscribe(MainScope()) { loadState: Any? ->
                        if (loadState is SuccessState<*>) {
                            val success = loadState as SuccessState<String>
                            val token = success.data
                            setAccessToken(token)
                            player?.prepare()
                            player?.play()
                        }
                    }
            }
        }
    }

    /**
     * Must be a VideoLessonDialogFragment when set, since onPlaybackStateChanged casts it to reach
     * the loading indicator.
     */
    @JvmField var listener: VideoLessonListener? = null

    /**
     * Seek steps are 15000 ms each way. The token goes into the factory first, so the first
     * request is already authorized.
     */
    fun setUpPlayer(accessToken: String) {
        this.setAccessToken(accessToken)
        val player = ExoPlayer.Builder(context)
            .setSeekBackIncrementMs(15000L)
            .setSeekForwardIncrementMs(15000L)
        val mediaSourceFactory = DefaultMediaSourceFactory(context)
        // The shared factory is used for media sources, so token refreshes reach this player.
        mediaSourceFactory.setDataSourceFactory(httpDataSourceFactory)
        player.setMediaSourceFactory(mediaSourceFactory)
        val build = player.build()
        // This view's listener methods drive the 401 retry and the loading indicator.
        build.addListener(this)
        exoPlayer = build
        setPlayer(exoPlayer)
        findViewById<View>(R.id.fullscreen_button).setOnClickListener(
            PlayerClickListener(
                this,
                0
            )
        )
        findViewById<View>(R.id.close_button).setOnClickListener(
            PlayerClickListener(
                this,
                1
            )
        )
        // The rating bar is looked up as optional, so a layout without one is simply skipped.
        ratingBar()
    }

    fun setVideoUrl(videoUrl: String) {
        // Replaces the current item and prepares it; playback starts only if playWhenReady is set.
        // There is no effect before setUpPlayer.
        val videoItem = MediaItem.fromUri(videoUrl)
        player?.let {
            it.setMediaItem(videoItem)
            it.prepare()
        }
    }

    /** The lesson's content type shown above the title (e.g. "video"). */
    fun setTitle(contentType: String) {
        findViewById<TextView>(R.id.content_type).text = contentType
    }

    /** Whether the player is set to play (play pressed, or started when the lesson arrived). */
    fun doIPlayChecked(): Boolean = player?.playWhenReady ?: false

    /** Plays or pauses as [play] says. */
    fun applyPlayState(play: Boolean) {
        // On a prepared player this starts or pauses at once; before that, it decides whether
        // playback begins once ready.
        player?.playWhenReady = play
    }

    fun setVideoTitle(title: String) {
        findViewById<TextView>(R.id.video_title).setText(title)
    }

    fun pausePlayback() {
        player?.pause()
    }

    fun getCurrentPosition(): Long {
        // Position in milliseconds, or 0 when no player exists.
        return player?.currentPosition ?: 0
    }

    fun setRating(ratingValue: Int) {
        // The bar is optional here, so a missing view is ignored.
        findViewById<RatingBar?>(R.id.rating_bar)?.setRating(ratingValue.toFloat())
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // READY hides and BUFFERING shows the dialog's loading indicator; other states change
        // nothing.
        when (playbackState) {
            ExoPlayer.STATE_READY -> {
                listener?.let { listener ->
                    ViewUtils.setViewVisible(
                        (listener as VideoLessonDialogFragment).binding.loadingIndicator, false
                    )
                }
            }

            ExoPlayer.STATE_BUFFERING -> {
                listener?.let { listener ->
                    ViewUtils.setViewVisible(
                        (listener as VideoLessonDialogFragment).binding.loadingIndicator, true
                    )
                }
            }

            else -> {}
        }
    }

    private fun ratingBar() {
        findViewById<RatingBar?>(R.id.rating_bar)?.setOnRatingBarChangeListener(
            LessonRatingListener(
                this,
                2
            )
        )
    }
}
