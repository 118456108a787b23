/*
 * Holds a latitude and longitude pair as doubles, with value equality, hashing and a text form.
 * ChargePointCoordinatesDtoSerializer.deserialize builds instances and passes a bit mask of the
 * elements it read. The constructor rejects any mask that lacks either bit.
 */
package app.chargepoints;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * DTO for ChargePointCoordinates
 *
 * @constructor Creates and instance of a Charge Point Coordinate DTO
 * @property latitude the latitude of the specific charging point
 * @property longitude the longitude of the specific charging point
 */

@Serializable
public final class ChargePointCoordinatesDto {
    public static final ChargePointCoordinatesDtoCompanion Companion = new ChargePointCoordinatesDtoCompanion();
    public final double latitude;
    public final double longitude;

    public ChargePointCoordinatesDto(int seen, double latitude, double longitude) {
        // Bit 0 marks latitude and bit 1 marks longitude, so both must be present. A mask of 1
        // gives 1 & 3 = 1, not 3, and a missing-field exception is raised that names the
        // serializer's descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ChargePointCoordinatesDtoSerializer.descriptor);
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargePointCoordinatesDto)) {
            return false;
        }
        ChargePointCoordinatesDto that = (ChargePointCoordinatesDto) obj;
        double latitudeOther = that.latitude;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, latitudeOther) != 0) {
            return false;
        }
        return Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Double.hashCode(latitude) * 31;
        return Double.hashCode(longitude) + hash;
    }

    @Override
    public final String toString() {
        return "ChargePointCoordinatesDto(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
