package playback

/** The audio lesson dialog, as the audio player view and its rating and close listeners reach it. */
interface AudioPlayerListener
