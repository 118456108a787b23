/*
 * Takes no arguments and returns the FlowWrapper from BaseUseCase.commonFlowWithDefaults$default
 * with GetInfringementsListError.Companion. Its source is held in a synchronized Kotlin lazy that
 * is resolved on the first getDataSource call, and the class is a KoinComponent bound to Koin's
 * global context.
 */
package shared.library.infringements.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.infringements.GetInfringementsListError;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * GetUnhandledInfringementsListUseCase is a use case for getting the list of unhandled infringements
 */
public final class GetUnhandledInfringementsListUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy lazyDependency;

    public GetUnhandledInfringementsListUseCase() {
        this.lazyDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new GetUnhandledInfringementsListUseCaseDependency(this));
    }

    public final FlowWrapper execute() {
        // block() is evaluated before commonFlowWithDefaults$default is entered, once for each
        // execute call.
        return BaseUseCase.commonFlowWithDefaults$default(this, null, GetInfringementsListError.Companion, new GetUnhandledInfringementsListUseCaseExecute(this).block(), 3);
    }

    @Override
    public final Koin getKoin() {
        // Koin's GlobalContext must already be started before this is read.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    /** The bound infringements source, looked up on first use. */
    public final Object getDataSource() {
        return lazyDependency.getValue();
    }
}
