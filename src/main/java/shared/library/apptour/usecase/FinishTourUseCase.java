/*
 * Wraps the step that ends the app tour in a FlowWrapper. execute hands the given AppTourState and
 * this instance to a block, and BaseUseCase runs that block with FinishTourError.Companion for its
 * errors. The injected service is created on first access, not at construction.
 */
package shared.library.apptour.usecase;

import dn.AppTourState;

import app.clock.ClockProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lk.MapUtils;

import q.KoinContext;

import shared.library.FlowWrapper;

import shared.library.apptour.FinishTourError;

import shared.library.core.BaseUseCase;

import wh.Logger;

/**
 * FinishTourUseCase is a use case that finishes the app tour.
 */
public final class FinishTourUseCase extends BaseUseCase implements ClockProvider {
    public final Logger service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FinishTourUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute(final AppTourState appTourState) {
        // In Kotlin's default-argument mask, 3 sets bit 0, so the null first argument is replaced
        // by its default.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, FinishTourError.Companion, new FinishTourUseCase$execute$1(this, appTourState, null), 3);
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
