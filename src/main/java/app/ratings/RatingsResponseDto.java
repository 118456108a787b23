/*
 * Represents a rating response with a type, an id and a nullable Integer rating, built by
 * RatingsResponseDtoSerializer through the bitmask constructor. equals, hashCode and toString all
 * allow each field to be null.
 */
package app.ratings;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@Serializable
public final class RatingsResponseDto {
    public static final RatingsResponseDtoCompanion Companion = new RatingsResponseDtoCompanion();

    public final String type;
    public final String id;
    public final Integer rating;

    public RatingsResponseDto(int seen, String type, String id, Integer rating) {
        // All three elements must have been read: 7 covers bits 0 to 2. If id is missing, seen is
        // 1 | 4 = 5, and since 5 & 7 is not 7, throwMissingFieldException throws. An element read
        // as null still sets its bit.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, RatingsResponseDtoSerializer.descriptor);
            throw null;
        }
        this.type = type;
        this.id = id;
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingsResponseDto)) {
            return false;
        }
        RatingsResponseDto that = (RatingsResponseDto) other;
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, that.rating)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.type;
        // Null fields count as 0. With type null, id "a" and rating null, the hash is (0 * 31 +
        // 97) * 31 + 0 = 3007.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.id;
        int hash1 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.rating;
        return hash1 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("RatingsResponseDto(type=").append(this.type).append(", id=").append(this.id).append(", rating="), this.rating, ')');
    }
}
