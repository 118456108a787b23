/*
 * Returns the FlowWrapper from BaseUseCase.commonFlowWithDefaults$default, given this instance,
 * EquipmentListError.code and an observe block. Apart from the block, its arguments match those of
 * FetchEquipmentListUseCase.
 */
package shared.library.equipmentselection.usecases;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.equipmentselection.EquipmentListError;

import wh.e_2;

/**
 * ObserveEquipmentListUseCase is a use case for getting the FlowWrapper of the equipment list
 */
public final class ObserveEquipmentListUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;

    public ObserveEquipmentListUseCase() {
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new ObserveEquipmentListUseCase$special$$inlined$inject$default$1(this));
    }

    public final FlowWrapper execute() {
        // The same code is passed here as in FetchEquipmentListUseCase, so that argument alone
        // does not tell the two use cases apart.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, EquipmentListError.code, new ObserveEquipmentListUseCase$execute$1(this, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
