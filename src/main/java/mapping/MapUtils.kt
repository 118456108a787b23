@file:JvmName("MapUtils")

package mapping

import shared.library.DateUnit
import shared.library.elnevio.domain.DrivingProfileIntervalType

/** The calendar unit one step of the interval moves by: a day, a week or a month. */
fun DrivingProfileIntervalType.toDateUnit(): DateUnit =
    when (this) {
        DrivingProfileIntervalType.Daily -> DateUnit.DAY
        DrivingProfileIntervalType.Weekly -> DateUnit.WEEK
        DrivingProfileIntervalType.Monthly -> DateUnit.MONTH
    }
