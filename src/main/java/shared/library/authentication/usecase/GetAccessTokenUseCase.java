package shared.library.authentication.usecase;

import app.clock.ClockProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lk.MapUtils;

import q.KoinContext;

import shared.library.FlowWrapper;

import shared.library.authentication.CiamLoginError;

import shared.library.core.BaseUseCase;

import wh.Logger;

/**
 * This class retrieves the access token.
 */
public final class GetAccessTokenUseCase extends BaseUseCase implements ClockProvider {
    public final Logger service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GetAccessTokenUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute() {
        // Unlike most sibling use cases, this passes a first argument (execute$1.INSTANCE) and
        // ends with 2, not 3. Change the two together.
        return BaseUseCase.commonFlowWithDefaults$default(this, GetAccessTokenUseCase$execute$1.INSTANCE, CiamLoginError.Companion, new GetAccessTokenUseCase$execute$2(this, null), 2);
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
