/*
 * A callback that pops the given SelectEquipmentFragment back up its navigation stack each time it
 * is invoked.
 */
package com.garvivik.driverapp.android.mobile.ui.selectequipment

import androidx.navigation.fragment.findNavController

internal class NavigateUpAction(private val fragment: SelectEquipmentFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
