/*
 * Signs in with tokens the caller already holds and returns the outcome as a FlowWrapper, with
 * CiamLoginError.Companion for its errors. Five dependencies are injected lazily. execute passes
 * the three token strings and the expiry to a block that uses them through this instance.
 */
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

public final class SignInWithCiamTokensUseCase extends BaseUseCase implements ClockProvider {
    /**
     * Each field wraps its injector in a lazy, so the dependency is looked up on first access
     * rather than when the use case is built.
     */
    public final Logger service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInWithCiamTokensUseCase$special$$inlined$inject$default$1(this));
    public final Logger repository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInWithCiamTokensUseCase$special$$inlined$inject$default$2(this));
    public final Logger mapper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInWithCiamTokensUseCase$special$$inlined$inject$default$3(this));
    public final Logger validator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInWithCiamTokensUseCase$special$$inlined$inject$default$4(this));
    public final Logger reporter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInWithCiamTokensUseCase$special$$inlined$inject$default$5(this));

    /**
     * The block's constructor takes expiresIn before refreshToken, which differs from this
     * method's parameter order. Keep that order in step when either side changes.
     */
    public final FlowWrapper execute(final String accessToken, final String idToken, final String refreshToken, final long expiresIn) {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, CiamLoginError.Companion, new SignInWithCiamTokensUseCase$execute$1(this, accessToken, idToken, expiresIn, refreshToken, null), 3);
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
