package app.result

/**
 * The outcome of loading an image: Success or Failure.
 */
sealed interface ImageLoadState<out T>
