package shared.library.infringements.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.infringements.SignInfringementError;

import wh.e_2;

/**
 * SignInfringementsUseCase is a use case for signing infringements
 */
public final class SignInfringementsUseCase extends BaseUseCase implements jm.a_2 {
    public final e_2 lazyDependency;

    public SignInfringementsUseCase() {
        this.lazyDependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
                new SignInfringementsUseCase$special$$inlined$inject$default$1(this));
    }

    /**
     * Both infringementId and signature pass through unchecked. SignInfringementError.code keeps
     * signing failures apart from detail and list failures in callers that branch on code.
     */
    public final FlowWrapper execute(String infringementId, String signature) {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, SignInfringementError.code, new SignInfringementsUseCase$execute$1(this, infringementId, signature, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
