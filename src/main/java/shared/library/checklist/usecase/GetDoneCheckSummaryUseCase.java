/*
 * Fetches the summary of the done checks for one checklist id as a FlowWrapper, with
 * GetDoneChecksSummaryError.Companion for its errors. The block uses the lazily injected service
 * through this instance.
 */
package shared.library.checklist.usecase;

import app.clock.ClockProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lk.MapUtils;

import q.KoinContext;

import shared.library.FlowWrapper;

import shared.library.checklist.GetDoneChecksSummaryError;

import shared.library.core.BaseUseCase;

import wh.Logger;

public final class GetDoneCheckSummaryUseCase extends BaseUseCase implements ClockProvider {
    public final Logger service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetDoneCheckSummaryUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute(final String checkListId) {
        // checkListId is handed to the block as it is, and mask 3 defaults the null first
        // argument.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, GetDoneChecksSummaryError.Companion, new GetDoneCheckSummaryUseCase$execute$1(this, checkListId, null), 3);
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
