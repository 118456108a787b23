/*
 * Navigates to the checklist screen. The action id picks the destination, and arguments builds a
 * Bundle holding the checklist and its equipment as Parcelables under "checklist" and
 * "equipmentToCheck".
 */
package calderio

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper

/** From the checklist list to the chosen checklist's screen, with the arguments ChecklistFragmentArgs reads. */
data class ActionChecklistStep(
    val checklist: ChecklistWrapper,
    val equipmentToCheck: EquipmentToCheckWrapper
) : NavDirections {
    override val actionId: Int = R.id.action_checklist

    /**
     * Built afresh on every access, so changes to a returned Bundle never reach later reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("checklist", checklist)
            putParcelable("equipmentToCheck", equipmentToCheck)
        }
}
