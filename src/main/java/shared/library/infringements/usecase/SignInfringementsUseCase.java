/*
 * Passes an infringement ID and a signature into an execute helper, then sends that helper's
 * block() result to BaseUseCase.commonFlowWithDefaults$default with
 * SignInfringementError.Companion and returns the resulting FlowWrapper. The infringements source
 * sits in a synchronized Kotlin lazy, read through getDataSource, within Koin's global context.
 */
package shared.library.infringements.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.infringements.SignInfringementError;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * SignInfringementsUseCase is a use case for signing infringements
 */
public final class SignInfringementsUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy lazyDependency;

    public SignInfringementsUseCase() {
        this.lazyDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new SignInfringementsUseCaseDependency(this));
    }

    /**
     * Neither string is checked here for null or emptiness; both go straight to the helper.
     */
    public final FlowWrapper execute(String infringementId, String signature) {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, SignInfringementError.Companion, new SignInfringementsUseCaseExecute(this, infringementId, signature).block(), 3);
    }

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    /** The bound infringements source, looked up on first use. */
    public final Object getDataSource() {
        return lazyDependency.getValue();
    }
}
