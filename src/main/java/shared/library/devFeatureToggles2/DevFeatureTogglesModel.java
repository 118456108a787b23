/*
 * Holds a map from feature names to on/off flags and answers whether a given FeatureTypeEnum is
 * switched on. The map is keyed by the enum constant's name(), and a missing key reads as off. The
 * no-argument constructor is the one the serializer uses before it assigns the map itself.
 */
package shared.library.devFeatureToggles2;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import shared.library.featureconfiguration.FeatureTypeEnum;

@Serializable
public final class DevFeatureTogglesModel {
    /**
     * Slot 0 is the map serializer, with string keys and Boolean values, that
     * DevFeatureTogglesModelSerializer uses for element 0.
     */
    public static final KSerializer[] childSerializers = {new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE)};
    public Map devFeatureTogglesMap;
    public static final DevFeatureTogglesModelCompanion Companion = new DevFeatureTogglesModelCompanion();

    public final boolean isFeatureEnabled(final FeatureTypeEnum featureType) {
        Intrinsics.checkNotNullParameter(featureType, "featureType");
        // The containsKey test guards getValue, which throws for an absent key. Example: for the
        // map {"X": true}, a constant named X returns true and any other constant returns false.
        if (this.devFeatureTogglesMap.containsKey(featureType.name())) {
            Map feature = this.devFeatureTogglesMap;
            String key = featureType.name();
            return ((Boolean) MapsKt.getValue(feature, key)).booleanValue();
        }
        return false;
    }

    public DevFeatureTogglesModel() {
    }

    public DevFeatureTogglesModel(final Map devFeatureTogglesMap) {
        Intrinsics.checkNotNullParameter(devFeatureTogglesMap, "devFeatureTogglesMap");
        this.devFeatureTogglesMap = devFeatureTogglesMap;
    }
}
