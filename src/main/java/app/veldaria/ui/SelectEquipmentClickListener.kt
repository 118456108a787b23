/*
 * Turns clicks on equipment rows into action codes posted to the main thread as
 * EquipmentSelectRunnable. On each click the listener looks up the current item through the
 * holder's bindingAdapterPosition, casts the adapter's fragment, and picks a code from the item's
 * current flags. A row click on a selected item gives 4; on an unselected truck or bus it gives 2,
 * and on an unselected trailer 3. A star click gives 0 for an item that is not a favorite and 1
 * for a favorite.
 */
package app.veldaria.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import com.garvivik.driverapp.android.mobile.ui.selectequipment.SelectEquipmentFragment
import veldaria.SelectEquipmentData
import shared.library.veldaria.domain.EquipmentType

// Mode 0 handles clicks on the whole row, mode 1 clicks on the favorite star.
class SelectEquipmentClickListener(
    val adapter: EquipmentAdapter,
    val holder: EquipmentDetailHolder,
    val mode: Int,
) : View.OnClickListener {
    /**
     * onClick never changes isSelected or isFavorite itself; it only posts a runnable carrying the
     * item's model.
     */
    override fun onClick(view: View) {
        when (mode) {
            // The position is read at click time instead of being stored when the listener is
            // created, so the lookup follows the holder after recycling.
            0 -> {
                (adapter.items[holder.bindingAdapterPosition] as SelectEquipmentData).let { item ->
                    (adapter.fragment as SelectEquipmentFragment?)?.let { fragment ->
                        val isSelected = !item.equipmentUiModel.isSelected
                        // isSelected holds the flipped flag, so this branch runs for an item that
                        // is selected now. For example, currently selected gives false here and
                        // posts code 4.
                        if (!isSelected) {
                            // Posting to the main looper runs the fragment work after this click
                            // handler has returned, instead of inside it.
                            Handler(Looper.getMainLooper()).post(
                                EquipmentSelectRunnable(
                                    fragment,
                                    item.equipmentUiModel,
                                    4,
                                ),
                            )
                        } else {
                            // An unselected item whose type is not TRUCK, BUS or TRAILER posts
                            // nothing, so clicking it has no effect.
                            when (item.equipmentUiModel.equipmentType) {
                                EquipmentType.TRUCK, EquipmentType.BUS -> {
                                    Handler(Looper.getMainLooper()).post(
                                        EquipmentSelectRunnable(
                                            fragment,
                                            item.equipmentUiModel,
                                            2,
                                        ),
                                    )
                                }
                                EquipmentType.TRAILER -> {
                                    Handler(Looper.getMainLooper()).post(
                                        EquipmentSelectRunnable(
                                            fragment,
                                            item.equipmentUiModel,
                                            3,
                                        ),
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }

            else -> {
                (adapter.items[holder.bindingAdapterPosition] as SelectEquipmentData).let { item ->
                    (adapter.fragment as SelectEquipmentFragment?)?.let { fragment ->
                        val isFavorite = !item.equipmentUiModel.isFavorite
                        // isFavorite is the negated current flag: an item that is not a favorite
                        // gives true and code 0, and a favorite gives false and code 1.
                        if (isFavorite) {
                            Handler(Looper.getMainLooper()).post(
                                EquipmentSelectRunnable(
                                    fragment,
                                    item.equipmentUiModel,
                                    0,
                                ),
                            )
                        } else {
                            Handler(Looper.getMainLooper()).post(
                                EquipmentSelectRunnable(
                                    fragment,
                                    item.equipmentUiModel,
                                    1,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
