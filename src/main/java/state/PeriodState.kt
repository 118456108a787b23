package state

import app.coroutines.resume.formatEnglishGmtDate
import app.elnevio.model.ElneVioUiModel
import com.garvivik.driverapp.android.mobile.enums.ShiftDirectionState
import dates.DateArithmetic
import mapping.toDateUnit
import shared.library.DateFormats
import shared.library.elnevio.domain.DrivingProfileIntervalType

/**
 * What the driving evaluation shows for one interval (day, week or month): the loaded profile,
 * the selected period and the range of periods the score chart shows (leftDate to rightDate, one
 * step of the interval apart each).
 */
class PeriodState(@JvmField val intervalType: DrivingProfileIntervalType) {
    @JvmField var selectedDate: String = ""
    @JvmField var leftDate: String = ""
    @JvmField var rightDate: String = ""
    @JvmField var profile: ElneVioUiModel? = null

    /** The profile under the name the load observer sets it by. */
    var uiModel: ElneVioUiModel?
        get() = profile
        set(value) {
            profile = value
        }

    /** The selected period under the name the load observer sets it by. */
    var date: String
        get() = selectedDate
        set(value) {
            selectedDate = value
        }

    /** Moves the range one step: RIGHT towards the profile's end, LEFT towards its start. */
    fun shift(direction: ShiftDirectionState) {
        val amount = if (direction == ShiftDirectionState.RIGHT) 1 else -1
        leftDate = format(DateArithmetic.addUnits(millis(leftDate), intervalType.toDateUnit(), amount))
        rightDate = format(DateArithmetic.addUnits(millis(rightDate), intervalType.toDateUnit(), amount))
    }

    /**
     * Fits the range to the selected period: a range that holds it is kept; otherwise the range
     * ends at it and spans [PERIODS] steps, starting no earlier than the profile's start and
     * ending no later than its end.
     */
    fun refresh() {
        if (selectedDate.isEmpty()) return
        val selected = millis(selectedDate)
        if (leftDate.isNotEmpty() && rightDate.isNotEmpty() && millis(leftDate) <= selected && selected <= millis(rightDate)) return
        val unit = intervalType.toDateUnit()
        var left = DateArithmetic.addUnits(selected, unit, 1 - PERIODS)
        profile?.let { if (left < millis(it.startDate)) left = millis(it.startDate) }
        var right = DateArithmetic.addUnits(left, unit, PERIODS - 1)
        profile?.let { if (right > millis(it.endDate)) right = millis(it.endDate) }
        leftDate = format(left)
        rightDate = format(right)
    }

    private fun millis(date: String) = DateArithmetic.toMillis(date, DateFormats.DAILY_PROFILE.formatString)

    private fun format(millis: Long) = formatEnglishGmtDate(millis, DateFormats.DAILY_PROFILE.formatString)

    companion object {
        /** The periods the score chart shows at once (its day row holds five). */
        const val PERIODS = 5
    }
}
