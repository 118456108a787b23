// Stand-in for com.here.sdk.mapview.RenderSize of the HERE SDK (no registry serves it): the units a
// marker's size is given in.
package com.here.sdk.mapview

class RenderSize private constructor() {
    enum class Unit { PIXELS, DENSITY_INDEPENDENT_PIXELS }
}
