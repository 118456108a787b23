/*
 * Runs the refresh-token sign-in as a FlowWrapper, with LoginWithRefreshTokenError.Companion for
 * its errors. execute takes no arguments, and its block works through this instance and its five
 * lazily injected dependencies.
 */
package shared.library.authentication.usecase;

import app.clock.ClockProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lk.MapUtils;

import q.KoinContext;

import shared.library.FlowWrapper;

import shared.library.authentication.LoginWithRefreshTokenError;

import shared.library.core.BaseUseCase;

import wh.Logger;

public final class SignInWithRefreshTokenUseCase extends BaseUseCase implements ClockProvider {
    /**
     * SYNCHRONIZED makes concurrent first access produce one instance for each of the five
     * dependencies.
     */
    public final Logger service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInWithRefreshTokenUseCase$special$$inlined$inject$default$1(this));
    public final Logger repository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInWithRefreshTokenUseCase$special$$inlined$inject$default$2(this));
    public final Logger mapper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInWithRefreshTokenUseCase$special$$inlined$inject$default$3(this));
    public final Logger validator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInWithRefreshTokenUseCase$special$$inlined$inject$default$4(this));
    public final Logger reporter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignInWithRefreshTokenUseCase$special$$inlined$inject$default$5(this));

    public final FlowWrapper execute() {
        // This call passes a singleton error block with mask 2, where most callers pass null with
        // mask 3. Bit 0 stays clear, so that block is used rather than the default.
        return BaseUseCase.commonFlowWithDefaults$default(this, SignInWithRefreshTokenUseCase$execute$1.INSTANCE, LoginWithRefreshTokenError.Companion, new SignInWithRefreshTokenUseCase$execute$2(this, null), 2);
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
