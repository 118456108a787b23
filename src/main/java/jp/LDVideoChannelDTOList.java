/*
 * Serializable wrapper that pairs a feature flag with a list of LDVideoChannelDTO entries.
 * LDVideoChannelDTOListSerializer creates it after reading both keys. The static childSerializers
 * array supplies the list serializer that is used for both encoding and decoding.
 */
package jp;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.GeneralUtils;

@Serializable
public final class LDVideoChannelDTOList {
    public static final LDVideoChannelDTOListCompanion Companion = new LDVideoChannelDTOListCompanion();
    /**
     * Slot 1 handles the list. Slot 0 is null because the serializer class puts BooleanSerializer
     * there itself.
     */
    public static final KSerializer[] childSerializers;
    public final boolean isFeatureEnabled;
    public final List list;

    /**
     * The parameters take the list first and the flag second, unlike the descriptor order. In
     * seenMask, bit 0 is isFeatureEnabled and bit 1 is list, so the mask must contain 3.
     */
    public LDVideoChannelDTOList(int seenMask, List list, boolean isFeatureEnabled) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, LDVideoChannelDTOListSerializer.descriptor);
            // the call above always throws
            throw null;
        }
        this.isFeatureEnabled = isFeatureEnabled;
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LDVideoChannelDTOList)) {
            return false;
        }
        LDVideoChannelDTOList other = (LDVideoChannelDTOList) obj;
        return this.isFeatureEnabled == other.isFeatureEnabled && Intrinsics.areEqual(this.list, other.list);
    }

    @Override
    public final int hashCode() {
        int featureEnabled = this.isFeatureEnabled ? 1 : 0;
        int result = (featureEnabled != 0 ? 1 : featureEnabled) * 31;
        // The flag is multiplied by 31 once and the list hash is added. For example, true gives 31
        // plus the list hash, and false gives the list hash alone.
        return this.list.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LDVideoChannelDTOList(isFeatureEnabled=");
        sb.append(this.isFeatureEnabled);
        sb.append(", list=");
        return GeneralUtils.appendObjectWithSuffix(sb, this.list, ')');
    }

    static {
        childSerializers = new KSerializer[]{null, new kotlinx.serialization.internal.ArrayListSerializer(LDVideoChannelDTOSerializer.INSTANCE)};
    }
}
