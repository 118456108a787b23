/*
 * Wraps a profile image update in a flow. execute forwards the UpdateProfileImageUiModel to a body
 * bound to this instance and returns the FlowWrapper that the base class's flow helper builds,
 * with UpdateProfileImageError's companion for failures.
 */
package shared.library.profile.usecase;

import kotlin.LazyThreadSafetyMode;

import app.profile.dto.UpdateProfileImageUiModel;

import shared.library.core.BaseUseCase;
import shared.library.FlowWrapper;
import shared.library.profile.UpdateProfileImageError;

public final class UpdateProfileImageUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new UpdateProfileImageUseCase$special$$inlined$inject$default$1(this));

    /**
     * The model is not checked here, so whatever is passed, null included, reaches the body's
     * constructor. Mask 3 defaults the helper's first two parameters.
     */
    public final FlowWrapper execute(UpdateProfileImageUiModel updateProfileImageUiModel) {
        return BaseUseCase.commonFlowWithDefaults$default(this, null, UpdateProfileImageError.Companion, new UpdateProfileImageUseCase$execute$1(this, updateProfileImageUiModel, null), 3);
    }
    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }

}
