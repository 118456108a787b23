// Stand-in for com.here.sdk.mapview.MapImage of the HERE SDK (no registry serves it): the image a marker
// shows.
package com.here.sdk.mapview

import android.graphics.Bitmap

class MapImage internal constructor(val bitmap: Bitmap)
