package shared.library.bottombarbadge.usecase;

import bh.Intrinsics;

import app.clock.ClockProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lk.MapUtils;

import q.KoinContext;

import shared.library.FlowWrapper;

import shared.library.bottombarbadge.ServiceEventTappedError;

import shared.library.core.BaseUseCase;

import wh.Logger;

public final class MarkServiceEventTappedUseCase extends BaseUseCase implements ClockProvider {
    public final Logger service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MarkServiceEventTappedUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute(final String serviceEventId) {
        // serviceEventId is checked before the block captures it. Other String inputs, such as
        // pointId and checkListId, are not checked.
        Intrinsics.checkNotNullParameter(serviceEventId, "serviceEventId");
        return BaseUseCase.commonFlowWithDefaults$default(this, null, ServiceEventTappedError.Companion, new MarkServiceEventTappedUseCase$execute$1(this, serviceEventId, null), 3);
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
