// Stand-in for com.here.sdk.mapview.MapError of the HERE SDK (no registry serves it): why a scene did not
// load (the plain stand-in always loads it).
package com.here.sdk.mapview

enum class MapError { UNKNOWN }
