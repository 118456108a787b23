package playback

/** The video lesson dialog, as the video player view and its rating and close listeners reach it. */
interface VideoPlayerListener
