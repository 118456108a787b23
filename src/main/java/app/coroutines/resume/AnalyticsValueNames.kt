@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.coroutines.resume

import analytics.AnalyticsValue
import analytics.analyticsKeyOf
import analytics.analyticsTextOf

/** The analytics key of a filter value, named after its class. */
fun getAnalyticsPropertyName(value: AnalyticsValue): String = analyticsKeyOf(value)

/**
 * The text of a filter's value field: an enum gives its own text (e.g. DepartureFilterType's
 * filterName), anything else its toString.
 */
fun getValueString(value: AnalyticsValue): String = analyticsTextOf(value.javaClass.getField("value").get(value))
