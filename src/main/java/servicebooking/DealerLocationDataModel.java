/*
 * Holds a dealer's geographic coordinates as nullable boxed doubles, with longitude first.
 * DealerLocationDataModelSerializer builds instances through the bitmask constructor, and they are
 * compared, hashed and printed by value.
 */
package servicebooking;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DealerLocationDataModel {
    public static final DealerLocationDataModelCompanion Companion = new DealerLocationDataModelCompanion();
    public final Double latitude;
    public final Double longitude;

    // Bits 1 and 2 of presentFields mark longitude and latitude as present; absent ones stay null.
    public DealerLocationDataModel(int presentFields, Double longitude, Double latitude) {
        // The parameter order is longitude then latitude, matching element indices 0 and 1.
        // Swapping the arguments at a call site swaps the coordinates with no error.
        if ((presentFields & 1) == 0) {
            this.longitude = null;
        } else {
            this.longitude = longitude;
        }
        if ((presentFields & 2) == 0) {
            this.latitude = null;
        } else {
            this.latitude = latitude;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealerLocationDataModel)) {
            return false;
        }
        DealerLocationDataModel dealerLocationDataModel = (DealerLocationDataModel) obj;
        // The comparison uses Double.equals, so NaN matches NaN while 0.0 and -0.0 are different.
        return Intrinsics.areEqual(this.longitude, dealerLocationDataModel.longitude) && Intrinsics.areEqual(this.latitude, dealerLocationDataModel.latitude);
    }

    @Override
    public int hashCode() {
        Double longitude = this.longitude;
        int latitudeHash = 0;
        // The result is the longitude hash times 31 plus the latitude hash, with null counting as
        // 0.
        int longitudeHash = (longitude == null ? 0 : longitude.hashCode()) * 31;
        Double latitude = this.latitude;
        if (latitude != null) {
            latitudeHash = latitude.hashCode();
        }
        return longitudeHash + latitudeHash;
    }

    @Override
    public String toString() {
        // Boxed doubles print through string concatenation, and a null coordinate prints as null.
        return "ServiceBookingDealerLocationDataModel(longitude=" + this.longitude + ", latitude=" + this.latitude + ')';
    }
}
