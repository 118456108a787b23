package analytics

import shared.library.analytics.VehicleTypeEnum

/** What AnalyticsTracker3.track takes: actions, states, lifecycle events and AnalyticsEvents. */
interface AnalyticsEventBase

/** One reported property: its key and its value as text. */
interface AnalyticsValue {
    val key: String
    val stringValue: String
}

/** A property whose key is named after the class and whose value is the given text. */
abstract class TextValue(val value: String) : AnalyticsValue {
    override val key: String get() = analyticsKeyOf(this)
    override val stringValue: String get() = value
    override fun toString() = "${javaClass.simpleName}(value=$value)"
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass && (other as TextValue).value == value
    override fun hashCode() = value.hashCode()
}

/** Payload of an error event: the error's type. */
class ErrorType(value: String) : TextValue(value)

/** Metadata of an error event: the error's message. */
class ErrorMessage(value: String?) : TextValue(value ?: "")

/** The base properties of every tracked event. */
class StateName(value: String) : TextValue(value)
class SiteSection1(value: String) : TextValue(value)
class SiteSection2(value: String) : TextValue(value)
class VehicleId(truckEquipmentId: String) : TextValue(truckEquipmentId)
class VehicleType(type: VehicleTypeEnum) : TextValue(type.typeName)
class TrailerId(trailerEquipmentId: String) : TextValue(trailerEquipmentId)
class Language(locale: String) : TextValue(locale)
class UserId(value: String) : TextValue(value)
class UserCountry(value: String) : TextValue(value)

/** "QuestIdFilter" -> "questId", "ErrorType" -> "errorType". */
fun analyticsKeyOf(value: Any): String =
    value.javaClass.simpleName.removeSuffix("Filter").replaceFirstChar { it.lowercaseChar() }
