package shared.library.featureconfiguration;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;

/**
 * ObserveFeatureAvailabilityUseCase is a use case for getting the FlowWrapper of feature availability
 */
public final class ObserveFeatureAvailabilityUseCase extends BaseUseCase implements jm.a_2 {
    /**
     * Unlike its siblings, this class holds no dependency holder. The feature goes straight into
     * the channel flow, and failures carry FeatureAvailabilityError.ERROR_CODE.
     */
    public final FlowWrapper execute(FeatureTypeEnum feature) {
        return BaseUseCase.commonChannelFlow$default(this, null, false, FeatureAvailabilityError.ERROR_CODE, new ObserveFeatureAvailabilityUseCase$execute$1(this, feature, null), 3);
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
