/*
 * Exposes the welcome message fetch as a FlowWrapper. execute takes no input, gives its block only
 * this use case, and tags failures with WelcomeMessageError.ERROR_CODE, using BaseUseCase's
 * default onError and skipGenericError.
 */
package shared.library.dashboard.usecase;

import component.KoinComponent;

import delegates.Lazy;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.dashboard.WelcomeMessageError;

public final class GetWelcomeMessageUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    public GetWelcomeMessageUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Nothing is looked up until the first getValue.
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new GetWelcomeMessageUseCase$special$$inlined$inject$default$1(this));
    }

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlow$default(this, null, WelcomeMessageError.ERROR_CODE, new GetWelcomeMessageUseCase$execute$1(this, null), 3);
    }
}
