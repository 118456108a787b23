package shared.library.devFeatureToggles2;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared DevFeatureTogglesModelSerializer instance for DevFeatureTogglesModel.
 */
public final class DevFeatureTogglesModelCompanion {

    public final KSerializer serializer() {
        return DevFeatureTogglesModelSerializer.INSTANCE;
    }
}
