/*
 * Lists the done checks as a FlowWrapper, with GetDoneChecksError.Companion for its errors.
 * execute takes no input, and its block works through this instance and the service resolved on
 * first use.
 */
package shared.library.checklist.usecase;

import app.clock.ClockProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lk.MapUtils;

import q.KoinContext;

import shared.library.FlowWrapper;

import shared.library.checklist.GetDoneChecksError;

import shared.library.core.BaseUseCase;

import wh.Logger;

public final class GetDoneChecksUseCase extends BaseUseCase implements ClockProvider {
    public final Logger service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetDoneChecksUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute() {
        // Mask 3 replaces the null first argument with its default.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, GetDoneChecksError.Companion, new GetDoneChecksUseCase$execute$1(this, null), 3);
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
