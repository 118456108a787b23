/*
 * Maps a defect report's status to a string ID and a drawable ID through two parallel when
 * expressions. Any other status, including null, falls back to the new-report label and icon. A
 * status added to one method therefore needs adding to the other, or its label and icon will
 * disagree.
 */
package defectstatus

import com.garvivik.driverapp.android.R
import shared.library.brideVex.domain.DefectStatus

/** The label and icon a defect report's status is shown with (the list and the details use the same). */
object DefectStatusResources {
    /**
     * Returns an R.string resource ID, not the text itself.
     */
    @JvmStatic
    fun statusText(status: DefectStatus?): Int = when (status) {
        DefectStatus.ACCEPTED -> R.string.DefectReports_ReviewedSingular
        DefectStatus.REJECTED -> R.string.DefectReports_DefectRejected
        DefectStatus.RESOLVED -> R.string.DefectReports_DefectPerformed
        DefectStatus.BOOKED -> R.string.DefectReports_DefectBooked
        else -> R.string.DefectReports_NewSingular
    }

    @JvmStatic
    fun statusIcon(status: DefectStatus?): Int = when (status) {
        DefectStatus.ACCEPTED -> R.drawable.ic_defect_report_status_reviewed
        DefectStatus.REJECTED -> R.drawable.ic_defect_report_status_rejected
        DefectStatus.RESOLVED -> R.drawable.ic_defect_report_status_performed
        DefectStatus.BOOKED -> R.drawable.ic_defect_report_status_booked
        else -> R.drawable.ic_defect_report_status_new
    }
}
