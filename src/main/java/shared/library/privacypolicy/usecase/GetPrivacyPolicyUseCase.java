/*
 * Builds the flow for a privacy policy request. execute puts the requested action and the policy
 * info id into a body object bound to this instance. It then hands that body to the base class's
 * channel-flow helper, which reports failures through GetPrivacyPolicyError's companion.
 */
package shared.library.privacypolicy.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;
import shared.library.FlowWrapper;
import shared.library.privacypolicy.GetPrivacyPolicyError;
import shared.library.privacypolicy.domain.PrivacyPolicyAction;

public final class GetPrivacyPolicyUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new GetPrivacyPolicyUseCase$special$$inlined$inject$default$1(this));


    /**
     * Only requestedAction is passed to bh.g_2.o, together with its own name, before the flow is
     * built. privacyPolicyInfoId goes straight to the body without that call.
     */
    public final FlowWrapper execute(PrivacyPolicyAction requestedAction, String privacyPolicyInfoId) {
        bh.g_2.o(requestedAction, "requestedAction");

        // The trailing 3 sets bits 0 and 1 of the defaults mask, so the helper applies its own
        // defaults for the first two parameters.
        return BaseUseCase.commonChannelFlow$default(this, null, false, GetPrivacyPolicyError.Companion, new GetPrivacyPolicyUseCase$execute$1(this, requestedAction, privacyPolicyInfoId, null), 3);
    }
    /**
     * Returns whatever lk.c_2.v() gives. Every class shown here that implements jm.a_2 has this
     * same body.
     */
    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }

}
