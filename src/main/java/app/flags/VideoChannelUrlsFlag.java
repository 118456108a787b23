/*
 * A flag with a fixed key, whose LDVideoChannelDTOList value is held in memory until setValue
 * replaces it.
 */
package app.flags;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import jp.LDVideoChannelDTOList;

public final class VideoChannelUrlsFlag extends Flag {
    public LDVideoChannelDTOList value;
    /**
     * Reported by getType so callers know which class setValue accepts.
     */
    public final KClass type = Reflection.getOrCreateKotlinClass(LDVideoChannelDTOList.class);

    @Override
    public final String getKey() {
        return "get-video-channel-urls";
    }

    @Override
    public final KClass getType() {
        return this.type;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void setValue(Object newValue) {
        this.value = (LDVideoChannelDTOList) newValue;
    }
}
