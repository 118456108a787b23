package util

import app.util3.CacheLimit
import app.util3.ImageCacheLimitSmall

/**
 * How the image picker compresses a picked image, by what it is for.
 */
object ImagePickerOptions {
    /** A profile picture: the small size limit. */
    @JvmField
    val PROFILE_IMAGE: CacheLimit = ImageCacheLimitSmall.instance
}
