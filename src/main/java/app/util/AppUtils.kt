@file:JvmName("AppUtils")

package app.util

import analytics.AnalyticsTracker3
import analytics.DefectFilter
import analytics.MapUtils
import android.app.Activity
import com.garvivik.driverapp.android.mobile.utils.launchInvitationCode as openInvitationCode
import shared.library.analytics.AnalyticsAction
import shared.library.analytics.DefectFilterType
import shared.library.brideVex.domain.DefectFilterTypeEnum

// The helpers of AppUtils that the program calls (AppUtils.java, which merges them with copies of library classes,
// stays out of the build).

/** Tracks a tap on a defect reports filter (all, active, closed). */
fun trackDefectFilterClick(filterType: DefectFilterTypeEnum) {
    val type = when (filterType) {
        DefectFilterTypeEnum.ALL -> DefectFilterType.ALL
        DefectFilterTypeEnum.CLOSED -> DefectFilterType.CLOSED
        DefectFilterTypeEnum.ACTIVE -> DefectFilterType.ACTIVE
    }
    val properties = LinkedHashMap<String, String>()
    MapUtils.addValue(properties, DefectFilter(type))
    AnalyticsTracker3.track(AnalyticsAction.DEFECT_FILTER_CLICKED, properties)
}

/** Opens the invitation code sign-in page in the browser (tracked), as the welcome screen does. */
fun launchInvitationCode(activity: Activity) = activity.openInvitationCode()
