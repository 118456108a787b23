/*
 * Gives callers a FlowWrapper for one infringement ID from
 * BaseUseCase.commonFlowWithDefaults$default, tagged with GetInfringementDetailsError.Companion.
 * As a KoinComponent over Koin's global context, it keeps its infringements source in a
 * synchronized Kotlin lazy that getDataSource reads.
 */
package shared.library.infringements.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.infringements.GetInfringementDetailsError;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * GetInfringementDetailsUseCase is a use case for getting infringement details
 */
public final class GetInfringementDetailsUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy lazyDependency;

    public GetInfringementDetailsUseCase() {
        // The lookup runs once, under a lock, on the first getValue; later reads reuse that same
        // object.
        this.lazyDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new GetInfringementDetailsUseCaseDependency(this));
    }

    public final FlowWrapper execute(String infringementId) {
        // block() runs while the argument is being built, before the FlowWrapper call begins, once
        // for each execute call.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, GetInfringementDetailsError.Companion, new GetInfringementDetailsUseCaseExecute(this, infringementId).block(), 3);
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
