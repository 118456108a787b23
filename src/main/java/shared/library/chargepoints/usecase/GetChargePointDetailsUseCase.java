package shared.library.chargepoints.usecase;

import app.clock.ClockProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lk.MapUtils;

import q.KoinContext;

import shared.library.FlowWrapper;

import shared.library.chargepoints.ChargingPointError;

import shared.library.core.BaseUseCase;

import wh.Logger;

public final class GetChargePointDetailsUseCase extends BaseUseCase implements ClockProvider {
    public final Logger service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetChargePointDetailsUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute(final String pointId) {
        // Calls commonFlow directly instead of the defaults helper, passing execute$1.INSTANCE and
        // true. pointId is captured with no null check.
        return commonFlow(GetChargePointDetailsUseCase$execute$1.INSTANCE, true, ChargingPointError.Companion, new GetChargePointDetailsUseCase$execute$2(this, pointId, null));
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
