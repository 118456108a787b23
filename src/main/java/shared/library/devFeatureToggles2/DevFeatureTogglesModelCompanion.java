package shared.library.devFeatureToggles2;

import hl.b_2;

/**
 * Gives callers the single shared serializer; every call returns INSTANCE.
 */
public final class DevFeatureTogglesModelCompanion {

    public final b_2 serializer() {
        return DevFeatureTogglesModelSerializer.INSTANCE;
    }
}
