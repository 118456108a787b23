@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.coroutines.resume

import analytics.AnalyticsValue
import analytics.analyticsKeyOf

/** The analytics key of a filter value, named after its class. */
fun getAnalyticsPropertyName(value: AnalyticsValue): String = analyticsKeyOf(value)

/**
 * The text of a filter's value field: an enum gives its own text (e.g. DepartureFilterType's
 * filterName), anything else its toString.
 */
fun getValueString(value: AnalyticsValue): String {
    val field = value.javaClass.getField("value").get(value) ?: return ""
    if (field is Enum<*>) {
        val text = field.javaClass.declaredFields.firstOrNull {
            it.type == String::class.java && !java.lang.reflect.Modifier.isStatic(it.modifiers)
        } ?: return field.name.lowercase()
        text.isAccessible = true
        return text.get(field) as String
    }
    return field.toString()
}
