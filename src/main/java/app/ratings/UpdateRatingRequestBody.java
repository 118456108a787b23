/*
 * Carries a rating update request: a type, an id and a primitive int rating. One constructor
 * serves the deserializer and checks a bitmask of the elements read. The other is for direct
 * construction and rejects a null type or id. equals, hashCode and toString compare, mix and print
 * all three fields.
 */
package app.ratings;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

@Serializable
public final class UpdateRatingRequestBody {

    public static final UpdateRatingRequestBodyCompanion Companion = new UpdateRatingRequestBodyCompanion();
    public final String type;
    public final String id;
    public final int rating;

    /**
     * Deserializer entry point, taking its arguments in the order seen, rating, type, id. seen
     * must have bits 0 to 2 set (value 7), or throwMissingFieldException throws.
     */
    public UpdateRatingRequestBody(int seen, int rating, String type, String id) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, UpdateRatingRequestBodySerializer.descriptor);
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
        if (!(other instanceof UpdateRatingRequestBody)) {
            return false;
        }
        UpdateRatingRequestBody that = (UpdateRatingRequestBody) other;
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.rating != that.rating) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from type's hash times 31 and folds in id through GeneralUtils.accumulateHash
        // with factor 31, then adds the rating's hash. hashCode is called on type directly, so
        // type must be set.
        int i = this.type.hashCode() * 31;
        int i2 = GeneralUtils.accumulateHash(this.id, i, 31);
        return Integer.hashCode(this.rating) + i2;
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("UpdateRatingRequestBody(type=").append(this.type).append(", id=").append(this.id).append(", rating="), this.rating, ')');
    }


    /**
     * Direct-use constructor. Its argument order (type, rating, id) differs from the bitmask
     * constructor's (seen, rating, type, id).
     */
    public UpdateRatingRequestBody(String type, int rating, String id) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        this.type = type;
        this.id = id;
        this.rating = rating;
    }
}
