/*
 * Wraps a change of profile units in a channel-based flow. execute hands the ProfileUnitsUiModel
 * to a body and returns the base class's FlowWrapper, with UpdateProfileUnitsError's companion for
 * failures. It is the only use case here holding two dependency fields, each created with
 * SYNCHRONIZED mode from its own numbered inject helper.
 */
package shared.library.profile.usecase;

import kotlin.LazyThreadSafetyMode;

import app.profile.dto.ProfileUnitsUiModel;

import shared.library.core.BaseUseCase;
import shared.library.FlowWrapper;
import shared.library.profile.UpdateProfileUnitsError;

public final class UpdateProfileUnitsUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new UpdateProfileUnitsUseCase$special$$inlined$inject$default$1(this));

    public final wh.e_2 dependency2 = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new UpdateProfileUnitsUseCase$special$$inlined$inject$default$2(this));

    public final FlowWrapper execute(ProfileUnitsUiModel profileUnitsUiModel) {
        // Like the privacy policy fetch, this uses commonChannelFlow with false as the second
        // argument. Mask 3 lets the helper apply its defaults to both leading parameters.
        return BaseUseCase.commonChannelFlow$default(this, null, false, UpdateProfileUnitsError.Companion, new UpdateProfileUnitsUseCase$execute$1(this, profileUnitsUiModel, null), 3);
    }
    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }

}
