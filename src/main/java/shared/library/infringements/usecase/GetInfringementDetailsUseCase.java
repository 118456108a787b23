package shared.library.infringements.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.infringements.GetInfringementDetailsError;

import wh.e_2;

/**
 * GetInfringementDetailsUseCase is a use case for getting infringement details
 */
public final class GetInfringementDetailsUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;

    public GetInfringementDetailsUseCase() {
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new GetInfringementDetailsUseCase$special$$inlined$inject$default$1(this));
    }

    /**
     * infringementId reaches the flow block unchecked, so a null or empty id is passed on as is.
     * Failures carry GetInfringementDetailsError.code, separate from the list's code.
     */
    public final FlowWrapper execute(String infringementId) {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, GetInfringementDetailsError.code, new GetInfringementDetailsUseCase$execute$1(this, infringementId, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
