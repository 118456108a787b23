package app.imageloading

/**
 * Told how loading an image into a view ended: onSuccess gets the loaded drawable.
 */
interface ImageLoadListener {
    fun onSuccess(result: Any)

    fun onError()
}
