package com.garvivik.driverapp.android.mobile.utils.mediaplayer

/**
 * The screen that hosts a VideoPlayerView (the video lesson dialog): the view shows its loading
 * indicator and its buttons act on it.
 */
interface VideoPlayerListener
