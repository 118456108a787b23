/*
 * Runs the equipment check for one EquipmentType as a FlowWrapper, with
 * GetChecklistError.Companion for its errors. The block reaches the lazily injected service
 * through this instance.
 */
package shared.library.checklist.usecase;

import bh.Intrinsics;

import app.clock.ClockProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lk.MapUtils;

import q.KoinContext;

import shared.library.FlowWrapper;

import shared.library.checklist.GetChecklistError;

import shared.library.core.BaseUseCase;

import shared.library.veldaria.domain.EquipmentType;

import wh.Logger;

public final class EquipmentCheckUseCase extends BaseUseCase implements ClockProvider {
    /**
     * The service is resolved on first access, under a lock.
     */
    public final Logger service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EquipmentCheckUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute(EquipmentType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The EquipmentType comes first in the block's arguments, ahead of this instance, which is
        // the reverse of the usual order in these use cases.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, GetChecklistError.Companion, new EquipmentCheckUseCase$execute$1(type, this, null), 3);
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
