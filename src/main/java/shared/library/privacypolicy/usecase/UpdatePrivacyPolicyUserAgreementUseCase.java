/*
 * Records agreement to a privacy policy by id. execute takes the caller's continuation and passes
 * it to lk.c_2.e0 with the inherited scope and a body holding this instance, the id and a fixed
 * true.
 */
package shared.library.privacypolicy.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;

public final class UpdatePrivacyPolicyUserAgreementUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new UpdatePrivacyPolicyUserAgreementUseCase$special$$inlined$inject$default$1(this));

    /**
     * The flag given to the body is always true, and the result comes back as a plain Object
     * rather than a FlowWrapper.
     */
    public final Object execute(String privacyPolicyId, ai.c_2 continuation) {
        return lk.c_2.e0(continuation, scope, new UpdatePrivacyPolicyUserAgreementUseCase$execute$2(this, privacyPolicyId, true, null));
    }
    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }

}
