package analytics

import shared.library.analytics.HeaterType
import shared.library.analytics.VehicleTypeEnum
import shared.library.analytics.WorkshopFilterType

/** What AnalyticsTracker3.track takes: actions, states, lifecycle events and AnalyticsEvents. */
interface AnalyticsEventBase

/** One reported property: its key and its value as text. */
interface AnalyticsValue {
    val key: String
    val stringValue: String
}

/** A property whose key is named after the class and whose value is the given value's text. */
abstract class TextValue(val value: Any?) : AnalyticsValue {
    override val key: String get() = analyticsKeyOf(this)
    override val stringValue: String get() = analyticsTextOf(value)
    override fun toString() = "${javaClass.simpleName}(value=$value)"
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass && (other as TextValue).value == value
    override fun hashCode() = value.hashCode()
}

/** Payload of an error event: the error's type. */
class ErrorType(value: String) : TextValue(value)

/** Metadata of an error event: the error's message. */
class ErrorMessage(value: String?) : TextValue(value)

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

/** The properties the screens add to their events. */
class ContentTypeParameter(value: Any?) : TextValue(value)
class DaldaRenHelpfulFlag(value: Boolean?) : TextValue(value)
class GradeLetterScore(value: Any?) : TextValue(value)
class GradeVideoTitle(value: String?) : TextValue(value)
class InfringementId(value: String?) : TextValue(value)
class LearningCategoryType(value: Any?) : TextValue(value)
class LessonId(value: String?) : TextValue(value)
class LessonRatingValue(value: String?) : TextValue(value)
class LessonStatus(value: String?) : TextValue(value)
class LessonType(value: String?) : TextValue(value)
class TortaDorType(value: HeaterType?) : TextValue(value)
class TrailerParam(value: String) : TextValue(value)
class WorkshopFilter(value: WorkshopFilterType?) : TextValue(value)
class AddVehicleParam(value: String) : TextValue(value)
class ChangeVehicleParam(value: String) : TextValue(value)

/** "QuestIdFilter" -> "questId", "ErrorType" -> "errorType". */
fun analyticsKeyOf(value: Any): String =
    value.javaClass.simpleName.removeSuffix("Filter").replaceFirstChar { it.lowercaseChar() }

/** Null gives "", an enum its own text (e.g. DepartureFilterType's filterName), anything else its toString. */
fun analyticsTextOf(value: Any?): String {
    if (value == null) return ""
    if (value is Enum<*>) {
        val text = value.javaClass.declaredFields.firstOrNull {
            it.type == String::class.java && !java.lang.reflect.Modifier.isStatic(it.modifiers)
        } ?: return value.name.lowercase()
        text.isAccessible = true
        return text.get(value) as String
    }
    return value.toString()
}
