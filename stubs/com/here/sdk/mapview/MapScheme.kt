// Stand-in for com.here.sdk.mapview.MapScheme of the HERE SDK (no registry serves it): the map styles.
package com.here.sdk.mapview

enum class MapScheme { NORMAL_DAY, NORMAL_NIGHT, SATELLITE, HYBRID_DAY, HYBRID_NIGHT }
