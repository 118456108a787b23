package shared.library.infringements.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.infringements.GetInfringementsListError;

import wh.e_2;

/**
 * GetUnhandledInfringementsListUseCase is a use case for getting the list of unhandled infringements
 */
public final class GetUnhandledInfringementsListUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;

    public GetUnhandledInfringementsListUseCase() {
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new GetUnhandledInfringementsListUseCase$special$$inlined$inject$default$1(this));
    }

    /**
     * Takes no filter arguments. Which infringements count as unhandled is decided below this
     * class, and failures carry GetInfringementsListError.code, not the details code.
     */
    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, GetInfringementsListError.code, new GetUnhandledInfringementsListUseCase$execute$1(this, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
