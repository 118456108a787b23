// Stand-in for com.here.sdk.mapview.MapImageFactory of the HERE SDK (no registry serves it).
package com.here.sdk.mapview

import android.graphics.Bitmap

object MapImageFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap): MapImage = MapImage(bitmap)
}
