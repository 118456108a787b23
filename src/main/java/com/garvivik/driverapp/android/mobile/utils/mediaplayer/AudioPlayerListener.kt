package com.garvivik.driverapp.android.mobile.utils.mediaplayer

/**
 * The screen that hosts an AudioPlayerView (the audio lesson dialog): the view shows its loading
 * indicator and the close button closes it.
 */
interface AudioPlayerListener
