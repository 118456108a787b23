/*
 * A single flag with a fixed key, whose FeatureEnablementDto value is held in memory until it is
 * replaced.
 */
package app.flags;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RhDisturbanceBannerFlag extends Flag {
    public FeatureEnablementDto value;
    public final KClass type = Reflection.getOrCreateKotlinClass(FeatureEnablementDto.class);

    @Override
    public final String getKey() {
        return "enable-rh-disturbance-banner";
    }

    @Override
    public final KClass getType() {
        return this.type;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * The cast makes a value of another type throw; null clears the value.
     */
    @Override
    public final void setValue(Object newValue) {
        this.value = (FeatureEnablementDto) newValue;
    }
}
