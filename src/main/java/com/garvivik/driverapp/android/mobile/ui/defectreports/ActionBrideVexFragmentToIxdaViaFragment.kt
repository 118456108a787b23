package com.garvivik.driverapp.android.mobile.ui.defectreports

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvivik.driverapp.android.R
import shared.library.veldaria.domain.EquipmentType

/** From the defect reports list to a new report; the list's reports are the truck's. */
class ActionBrideVexFragmentToIxdaViaFragment : NavDirections {
    override val actionId: Int = R.id.action_add_defect_report

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("equipmentType", EquipmentType.TRUCK) }
}
