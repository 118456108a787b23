/*
 * Navigates from the checklist list to the step screen for the chosen checklist, passing it
 * together with the equipment from the fragment's arguments.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import androidx.navigation.fragment.findNavController
import calderio.ActionChecklistStep
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper
import app.common.util.CommonUtils

internal class ChecklistListFragmentSelectedChecklistObserver(val fragment: ChecklistListFragment) : (ChecklistWrapper?) -> Unit {
    override fun invoke(currentCheck: ChecklistWrapper?) {
        // A null value means nothing to navigate to; each non-null value triggers one navigation.
        currentCheck?.let {
            // The equipment comes from fragment.args, so the step screen gets the equipment this
            // list was opened for.
            CommonUtils.navigateToAction(
                fragment.findNavController(),
                ActionChecklistStep(currentCheck, fragment.args.equipmentToCheck),
                null
            )
        }
    }
}
