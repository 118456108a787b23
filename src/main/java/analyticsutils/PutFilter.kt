package analyticsutils

import analytics.AnalyticsValue
import analytics.MapUtils

/** Adds an analytics value to an event's property map (its key and text). */
fun MutableMap<String, Any>.putFilter(value: AnalyticsValue) = MapUtils.addValue(this, value)
