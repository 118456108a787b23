/*
 * Unlike the void equipment use cases, execute returns the FlowWrapper from
 * BaseUseCase.commonFlowWithDefaults$default, passing EquipmentListError.code and an execute block
 * bound to this instance. The constructor sets up one dependency in SYNCHRONIZED mode.
 */
package shared.library.equipmentselection.usecases;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.equipmentselection.EquipmentListError;

import wh.e_2;

/**
 * FetchEquipmentListUseCase is a use case for fetching the equipment list
 */
public final class FetchEquipmentListUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;

    public FetchEquipmentListUseCase() {
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new FetchEquipmentListUseCase$special$$inlined$inject$default$1(this));
    }

    public final FlowWrapper execute() {
        // Each call builds a new execute block.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, EquipmentListError.code, new FetchEquipmentListUseCase$execute$1(this, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
