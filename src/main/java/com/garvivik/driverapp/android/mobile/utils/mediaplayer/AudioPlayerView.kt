/*
 * Plays an audio lesson from a URL over authenticated HTTP inside a media3 PlayerView, and fills
 * the screen's title, content type, rating, close button and background image. setUpPlayer stores
 * the bearer token in a shared HTTP data source factory, builds the ExoPlayer on it and registers
 * this view as listener. Until it runs there is no player, so the playback calls do nothing. When
 * the stream answers 401, a fresh token is written into the same factory and playback is prepared
 * again. Buffering and ready states toggle the hosting dialog's loading indicator.
 */
package com.garvivik.driverapp.android.mobile.utils.mediaplayer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons.media.AudioLessonDialogFragment
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.util3.DrawableTarget
import playback.AudioPlayerListener as AudioLessonListener
import app.clicks.ScreenClickListener
import app.lessons.ui.LessonRatingListener
import shared.library.authentication.usecase.GetAccessTokenUseCase
import app.result.ImageLoadState
import app.result.SuccessState
import java.util.UUID
import kotlinx.coroutines.MainScope

class AudioPlayerView(context: Context, attrs: AttributeSet?) : PlayerView(
    context, attrs, 0
), Player.Listener {

    /**
     * Assigned once in setUpPlayer; the other methods reach the player through PlayerView's
     * nullable player property instead.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Written only in setUpPlayer and read only by setPlayerBackground; setAccessToken does not
     * change it.
     */
    private var accessToken: String? = null
    /**
     * Every media request of the player goes through this factory, so a header change affects all
     * requests made after it; this is how a refreshed token reaches playback.
     */
    private val httpDataSourceFactory = DefaultHttpDataSource.Factory()

    /**
     * Replaces the whole default header map, so each call also draws a new lowercase random UUID
     * as the correlation id.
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
        // Only HTTP errors with an unexpected response code are examined; all other playback
        // errors get no handling here.
        if (cause is HttpDataSource.InvalidResponseCodeException) {
            // An expired token is refreshed and playback is resumed with the new one
            if (cause.responseCode == 401) {
                // Each 401 creates a new MainScope. On a SuccessState the token is applied and the
                // current player is prepared and played again; any other state is ignored.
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
     * Must be an AudioLessonDialogFragment when set, because onPlaybackStateChanged casts it to
     * reach the loading indicator.
     */
    @JvmField var listener: AudioLessonListener? = null

    /**
     * Seek back and forward move 15000 ms (15 s). The token is applied before the build, so the
     * first media request already carries it.
     */
    fun setUpPlayer(accessToken: String) {
        this.setAccessToken(accessToken)
        val player = ExoPlayer.Builder(context)
            .setSeekBackIncrementMs(15000L)
            .setSeekForwardIncrementMs(15000L)
        val mediaSourceFactory = DefaultMediaSourceFactory(context)
        // Routing media sources through the shared factory is what lets later header changes reach
        // this player.
        mediaSourceFactory.setDataSourceFactory(httpDataSourceFactory)
        player.setMediaSourceFactory(mediaSourceFactory)
        val build = player.build()
        // Registering this view enables the 401 retry and the loading indicator updates.
        build.addListener(this)
        exoPlayer = build
        setPlayer(exoPlayer)
        this.accessToken = accessToken
        findViewById<View>(R.id.close_button).setOnClickListener(
            ScreenClickListener(
                this,
                29
            )
        )
        findViewById<RatingBar>(R.id.rating_bar)
            .setOnRatingBarChangeListener(LessonRatingListener(this, 1))
    }

    fun setAudioUrl(audioUrl: String) {
        // Replaces any current item. prepare alone starts playback only if playWhenReady is
        // already set, and nothing happens at all before setUpPlayer.
        val audioItem = MediaItem.fromUri(audioUrl)
        player?.let {
            it.setMediaItem(audioItem)
            it.prepare()
        }
    }

    /** The lesson's content type shown above the title (e.g. "audio"). */
    fun setContentType(contentType: String) {
        findViewById<TextView>(R.id.content_type).text = contentType
    }

    /** The player's playback state; idle while no player is set up. */
    fun getPlayerState(): Int = player?.playbackState ?: Player.STATE_IDLE

    /** Stops playback unless the player is already idle in [state]. */
    fun stop(state: Int) {
        if (state != Player.STATE_IDLE) player?.stop()
    }

    fun setAudioTitle(title: String) {
        findViewById<TextView>(R.id.audio_title).setText(title)
    }

    fun setPlayerBackground(imageUrl: String) {
        // Before setUpPlayer the token is unset, so the header carries no token.
        val token = accessToken ?: ""
        val headers = LazyHeaders.Builder()
            .addHeader("Authorization", "Bearer $token")
        // Loads the image with the bearer header and shows it as default artwork; if loading
        // fails, the bundled background drawable is used instead.
        Glide.with(this)
            .load(GlideUrl(imageUrl, headers.build()))
            .error(
                ContextCompat.getDrawable(
                    DriverApplication.instance,
                    R.drawable.audio_player_background
                )
            )
            .into(DrawableTarget { drawable: Drawable -> setDefaultArtwork(drawable) })
    }

    fun setRating(ratingValue: Int) {
        findViewById<RatingBar>(R.id.rating_bar).setRating(ratingValue.toFloat())
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // READY hides and BUFFERING shows the dialog's loading indicator; IDLE and ENDED leave it
        // as it is.
        when (playbackState) {
            ExoPlayer.STATE_READY -> {
                listener?.let { listener ->
                    ViewUtils.setViewVisible(
                        (listener as AudioLessonDialogFragment).binding.loadingIndicator, false
                    )
                }
            }

            ExoPlayer.STATE_BUFFERING -> {
                listener?.let { listener ->
                    ViewUtils.setViewVisible(
                        (listener as AudioLessonDialogFragment).binding.loadingIndicator, true
                    )
                }
            }

            else -> {}
        }
    }
}
