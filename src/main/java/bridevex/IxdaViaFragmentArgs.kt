/*
 * Carries the add-defect screen's one argument in a Bundle under the key "equipmentType". toBundle
 * writes it as a Serializable and fromBundle reads it back, so both sides must use the same key.
 */
package bridevex

import android.os.Bundle
import androidx.navigation.NavArgs
import shared.library.veldaria.domain.EquipmentType

/** Arguments of the add-defect screen (IxdaViaFragment): the equipment the report is for (ActionIxdaViaReport's "equipmentType"). */
data class IxdaViaFragmentArgs(val equipmentType: EquipmentType) : NavArgs {
    fun toBundle() = Bundle().apply { putSerializable("equipmentType", equipmentType) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): IxdaViaFragmentArgs {
            // The class loader is set before reading, so the Serializable EquipmentType can be
            // resolved from the bundle.
            bundle.classLoader = IxdaViaFragmentArgs::class.java.classLoader
            require(bundle.containsKey("equipmentType")) { "Required argument \"equipmentType\" is missing and does not have an android:defaultValue" }
            // A key that is present with a null value passes the containsKey check but fails here
            // with IllegalArgumentException.
            val equipmentType = bundle.getSerializable("equipmentType") as EquipmentType?
                ?: throw IllegalArgumentException("Argument \"equipmentType\" is marked as non-null but was passed a null value.")
            return IxdaViaFragmentArgs(equipmentType)
        }
    }
}
