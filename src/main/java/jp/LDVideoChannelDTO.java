/*
 * Serializable record of three nullable strings describing a video channel entry. It is built only
 * through the constructor that takes a presence mask from LDVideoChannelDTOSerializer. The static
 * Companion hands out that serializer, and the serializer's descriptor is used to report any
 * missing key.
 */
package jp;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.GeneralUtils;

@Serializable
public final class LDVideoChannelDTO {
    public static final LDVideoChannelDTOCompanion Companion = new LDVideoChannelDTOCompanion();
    public final String title;
    public final String elneVioParameter;
    public final String videoUrl;

    /**
     * In seenMask, bit 0 is title, bit 1 is elneVioParameter and bit 2 is videoUrl. All three keys
     * must have been read, although their values may still be null.
     */
    public LDVideoChannelDTO(int seenMask, String title, String elneVioParameter, String videoUrl) {
        // For example, a mask of 3 gives 3 & 7 = 3, which is not 7, so videoUrl is reported
        // missing.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, LDVideoChannelDTOSerializer.descriptor);
            // the call above always throws
            throw null;
        }
        this.title = title;
        this.elneVioParameter = elneVioParameter;
        this.videoUrl = videoUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LDVideoChannelDTO)) {
            return false;
        }
        LDVideoChannelDTO other = (LDVideoChannelDTO) obj;
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.elneVioParameter, other.elneVioParameter) && Intrinsics.areEqual(this.videoUrl, other.videoUrl);
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0, so a record with all three fields null hashes to 0.
        String title = this.title;
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String elneVioParameter = this.elneVioParameter;
        int parameterHash = (titleHash + (elneVioParameter == null ? 0 : elneVioParameter.hashCode())) * 31;
        String videoUrl = this.videoUrl;
        return parameterHash + (videoUrl != null ? videoUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LDVideoChannelDTO(title=");
        sb.append(this.title);
        sb.append(", elneVioParameter=");
        sb.append(this.elneVioParameter);
        sb.append(", videoUrl=");
        return GeneralUtils.appendStringWithSuffix(sb, this.videoUrl, ')');
    }
}
