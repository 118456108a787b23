package shared.library.devFeatureToggles2;

import hl.e_2;

import java.util.Map;

import app.serialization.builtins.g0_2;
import app.serialization.builtins.g_2;
import app.serialization.builtins.l1_2;

import kotlin.collections.f_2;

import shared.library.featureconfiguration.FeatureTypeEnum;

@e_2
public final class DevFeatureTogglesModel {
    /**
     * This is the one entry, for element 0. The serializer reads it by index in b(), c() and e().
     */
    public static final hl.b_2[] childSerializers = {new g0_2(l1_2.a, g_2.a, 1)};
    public Map devFeatureTogglesMap;
    public static final DevFeatureTogglesModelCompanion Companion = new DevFeatureTogglesModelCompanion();

    /**
     * Keys are the constant's name(), and a feature with no entry reports false. The map must
     * already be set, which an instance from the no-arg constructor lacks.
     */
    public final boolean isFeatureEnabled(final FeatureTypeEnum featureType) {
        bh.g_2.o(featureType, "featureType");
        if (this.devFeatureTogglesMap.containsKey(featureType.name())) {
            Map feature = this.devFeatureTogglesMap;
            String key = featureType.name();
            return ((Boolean) f_2.Q1(feature, key)).booleanValue();
        }
        return false;
    }

    public DevFeatureTogglesModel() {
    }

    public DevFeatureTogglesModel(final Map devFeatureTogglesMap) {
        bh.g_2.o(devFeatureTogglesMap, "devFeatureTogglesMap");
        this.devFeatureTogglesMap = devFeatureTogglesMap;
    }
}
