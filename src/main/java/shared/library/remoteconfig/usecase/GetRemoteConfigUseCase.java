package shared.library.remoteconfig.usecase;

import kotlin.LazyThreadSafetyMode;

import shared.library.core.BaseUseCase;
import shared.library.FlowWrapper;
import shared.library.remoteconfig.GetRemoteConfigError;

public final class GetRemoteConfigUseCase extends BaseUseCase implements jm.a_2 {
    public final wh.e_2 dependency = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED,
            new GetRemoteConfigUseCase$special$$inlined$inject$default$1(this));

    public final FlowWrapper execute() {
        // This is the only use case here that passes a fixed error value,
        // GetRemoteConfigError.VERSION, along with an extra execute$1 block and a true flag.
        return commonFlow(new GetRemoteConfigUseCase$execute$1(this), true, GetRemoteConfigError.VERSION, new GetRemoteConfigUseCase$execute$2(this, null));
    }
    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }

}
