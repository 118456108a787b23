/*
 * Wraps the profile data fetch in a flow. execute takes no input and passes a body bound to this
 * instance to the base class's flow helper, with GetProfileError's companion for failures.
 */
package shared.library.profile.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;
import shared.library.FlowWrapper;
import shared.library.profile.GetProfileError;

public final class GetProfileDataUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new GetProfileDataUseCase$special$$inlined$inject$default$1(this));

    /**
     * Mask 3 leaves the helper's first two parameters at their defaults. Unlike commonChannelFlow,
     * this helper takes no boolean argument.
     */
    public final FlowWrapper execute() {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, GetProfileError.Companion, new GetProfileDataUseCase$execute$1(this, null), 3);
    }
    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }

}
