/*
 * Runs the demo-mode sign-in as a FlowWrapper, with LoginDemoModeError.Companion for its errors.
 * The constructor sets up three injected dependencies, and the execute block reaches them through
 * this instance. Each one is resolved the first time it is used.
 */
package shared.library.authentication.usecase;

import app.clock.ClockProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lk.MapUtils;

import q.KoinContext;

import shared.library.FlowWrapper;

import shared.library.authentication.LoginDemoModeError;

import shared.library.core.BaseUseCase;

import wh.Logger;

public final class SignInDemoModeUseCase extends BaseUseCase implements ClockProvider {
    public final Logger service;
    public final Logger repository;
    public final Logger mapper;

    public SignInDemoModeUseCase() {
        // SYNCHRONIZED runs each initializer under a lock, so concurrent first access from several
        // threads still yields one instance per dependency.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        service = LazyKt.lazy(mode, new SignInDemoModeUseCase$special$$inlined$inject$default$1(this));
        repository = LazyKt.lazy(mode, new SignInDemoModeUseCase$special$$inlined$inject$default$2(this));
        mapper = LazyKt.lazy(mode, new SignInDemoModeUseCase$special$$inlined$inject$default$3(this));
    }

    public final FlowWrapper execute() {
        // Mask 3 makes the null first argument take its default, as in the other use cases that
        // pass null.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, LoginDemoModeError.Companion, new SignInDemoModeUseCase$execute$1(this, null), 3);
    }

    @Override // app.clock.ClockProvider
    public final KoinContext getClock() {
        return MapUtils.getKoinContext();
    }
}
