/*
 * Exposes the assistance lookup as a FlowWrapper. BaseUseCase runs it with
 * AssistanceError.Companion for its errors and a block that works through this instance.
 */
package shared.library.assistance.usecase;

import app.clock.ClockProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lk.MapUtils;

import q.KoinContext;

import shared.library.FlowWrapper;

import shared.library.assistance.AssistanceError;

import shared.library.core.BaseUseCase;

import wh.Logger;

public final class GetAssistanceUseCase extends BaseUseCase implements ClockProvider {
    /**
     * getValue is called at once, so the dependency is resolved while the use case is being
     * constructed. Any resolution failure is thrown from the constructor, not from execute.
     */
    public final Logger service = (Logger) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetAssistanceUseCase$special$$inlined$inject$default$1(this)).getValue();

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, AssistanceError.Companion, new GetAssistanceUseCase$execute$1(this, null), 3);
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
