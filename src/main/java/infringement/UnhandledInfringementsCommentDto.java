/*
 * Serializable comment on an unhandled infringement, holding sender type, text and timestamp as
 * nullable strings. Its serializer decodes the three fields and passes a bitmask of which ones it
 * saw to the constructor, which rejects the object unless all three were present, even if their
 * values are null. Equality, hashing and the string form use all three fields.
 */
package infringement;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.GeneralUtils;

@Serializable
public final class UnhandledInfringementsCommentDto {
    /**
     * Reached by serialization code and callers to obtain the serializer singleton.
     */
    public static final CommentDtoCompanion Companion = new CommentDtoCompanion();

    public final String senderType;

    public final String text;

    public final String timeStamp;

    /**
     * In seen, bit 0 marks senderType, bit 1 text and bit 2 timeStamp, as set by deserialize; for
     * example seen 3 gives 3 & 7 = 3, which is not 7, so the missing-field path runs.
     */
    public UnhandledInfringementsCommentDto(int seen, String senderType, String text, String timeStamp) {
        // All three fields are required, so all three bits must be set.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, UnhandledInfringementsCommentDtoSerializer.descriptor);
            // Ends this path for the compiler; if it were reached, throwing null raises a
            // NullPointerException.
            throw null;
        }
        this.senderType = senderType;
        this.text = text;
        this.timeStamp = timeStamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnhandledInfringementsCommentDto)) {
            return false;
        }
        UnhandledInfringementsCommentDto other = (UnhandledInfringementsCommentDto) object;
        String string = other.senderType;

        if (!Intrinsics.areEqual(this.senderType, string)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStamp, other.timeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.senderType == null ? 0 : this.senderType.hashCode();

        int i2 = this.text == null ? 0 : this.text.hashCode();

        int i3 = this.timeStamp == null ? 0 : this.timeStamp.hashCode();

        // Each null field counts as 0; for example with only text "a" (hash 97) the result is (97
        // + 0 * 31) * 31 + 0 = 3007.
        return i3 + ((i2 + (i * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnhandledInfringementsCommentDto(senderType=");
        sb.append(this.senderType);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", timeStamp=");
        return GeneralUtils.appendStringAndChar(sb, this.timeStamp, ')');
    }
}
