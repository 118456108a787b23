/*
 * Performs one deferred action on a single piece of equipment from the selection screen. The
 * fragment and equipment captured at construction are used when the runnable runs, and the kind
 * value picks which use case is created and called with that equipment.
 */
package app.veldaria.ui;

import app.cache.EquipmentUiModel;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.selectequipment.SelectEquipmentFragment;

import kotlin.reflect.KProperty;

import shared.library.veldaria.usecases.AddFavoriteEquipmentUseCase;
import shared.library.veldaria.usecases.DeselectEquipmentUseCase;
import shared.library.veldaria.usecases.RemoveFavoriteEquipmentUseCase;
import shared.library.veldaria.usecases.SelectEquipmentUseCase;

public final class EquipmentSelectRunnable implements Runnable {
    /**
     * Picks the action: 0 adds the equipment to favorites, 1 removes it from favorites, 2 and 3
     * both select it, and any other value deselects it.
     */
    public final int kind;
    public final SelectEquipmentFragment fragment;
    public final EquipmentUiModel equipmentUiModel;

    /**
     * The equipment is captured when the runnable is built, so later changes to the list do not
     * change which item is acted on, unless the model object itself is changed.
     */
    public EquipmentSelectRunnable(SelectEquipmentFragment selectEquipmentFragment, EquipmentUiModel equipmentUiModel, int kind) {
        this.kind = kind;
        this.fragment = selectEquipmentFragment;
        this.equipmentUiModel = equipmentUiModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        EquipmentUiModel equipmentUiModel = this.equipmentUiModel;
        SelectEquipmentFragment selectEquipmentFragment = this.fragment;
        switch (kind) {
            case 0: {
                KProperty[] properties = SelectEquipmentFragment.delegatedProperties;
                // Both captured references are checked for null before use in every branch, so a
                // null fails at run time and not at construction.
                Intrinsics.checkNotNullParameter(selectEquipmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(equipmentUiModel, "$equipmentUiModel");
                selectEquipmentFragment.getViewModel();
                // A new use case instance is created on each run and its result is not used, so
                // this runnable neither returns nor reports an outcome.
                new AddFavoriteEquipmentUseCase().invoke(equipmentUiModel);
                break;
            }
            case 1: {
                KProperty[] properties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectEquipmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(equipmentUiModel, "$equipmentUiModel");
                selectEquipmentFragment.getViewModel();
                new RemoveFavoriteEquipmentUseCase().invoke(equipmentUiModel);
                break;
            }
            case 2: {
                KProperty[] properties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectEquipmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(equipmentUiModel, "$equipmentUiModel");
                selectEquipmentFragment.getViewModel();
                // Cases 2 and 3 are identical; a caller may pass either value to select.
                new SelectEquipmentUseCase().invoke(equipmentUiModel);
                break;
            }
            case 3: {
                KProperty[] properties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectEquipmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(equipmentUiModel, "$equipmentUiModel");
                selectEquipmentFragment.getViewModel();
                new SelectEquipmentUseCase().invoke(equipmentUiModel);
                break;
            }
            // Every kind other than 0 to 3, including negative values, deselects.
            default: {
                KProperty[] properties = SelectEquipmentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectEquipmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(equipmentUiModel, "$equipmentUiModel");
                selectEquipmentFragment.getViewModel();
                new DeselectEquipmentUseCase().invoke(equipmentUiModel);
                break;
            }
        }
    }
}
