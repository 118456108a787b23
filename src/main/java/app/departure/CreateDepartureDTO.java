/*
 * Holds one request to create a departure: two time strings, charging and HVAC flags, an optional
 * state of charge and temperature, a time zone and an optional window-defrost flag. Two
 * constructors fill the same eight final fields. The one with a leading int mask checks that mask
 * against the serializer's descriptor before it assigns anything. The plain one assigns the values
 * as they are passed. equals, hashCode and toString all visit the fields in declaration order, so
 * they agree on what makes two requests the same.
 */
package app.departure;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CreateDepartureDTO {
    public static final CreateDepartureDtoCompanion Companion = new CreateDepartureDtoCompanion();
    public final String departureTime;
    public final String validFromTime;
    public final boolean chargingRequested;
    public final boolean hvacRequested;
    public final Integer requestedSoc;
    public final Integer requestedTemperature;
    public final String timeZone;
    public final Boolean windowDefrost;

    public CreateDepartureDTO(int i, String str, String str2, boolean z, boolean z2, Integer num, Integer num2, String str3, Boolean bool) {
        // all eight fields are required; each bit of i marks one that was read
        if (255 != (i & 255)) {
            // The mask and the expected 255 are passed so the library can name the fields that are
            // absent. If this call ever returned, throw null would raise a NullPointerException,
            // so the fields below are only set when all eight bits are present. Example: i = 127
            // lacks bit 128, and 127 & 255 = 127 ≠ 255, so construction fails.
            PluginExceptionsKt.throwMissingFieldException(i, 255, CreateDepartureDtoSerializer.descriptor);
            throw null;
        }
        this.departureTime = str;
        this.validFromTime = str2;
        this.chargingRequested = z;
        this.hvacRequested = z2;
        this.requestedSoc = num;
        this.requestedTemperature = num2;
        this.timeZone = str3;
        this.windowDefrost = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateDepartureDTO)) {
            return false;
        }
        CreateDepartureDTO other = (CreateDepartureDTO) obj;
        // areEqual treats two nulls as equal, so absent optional values match each other, while
        // the primitive booleans are compared directly.
        if (!Intrinsics.areEqual(this.departureTime, other.departureTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validFromTime, other.validFromTime)) {
            return false;
        }
        if (this.chargingRequested != other.chargingRequested) {
            return false;
        }
        if (this.hvacRequested != other.hvacRequested) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedSoc, other.requestedSoc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedTemperature, other.requestedTemperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeZone, other.timeZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.windowDefrost, other.windowDefrost)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value that is multiplied by 31 between steps, in the
        // same order equals uses. departureTime is hashed with no null check, so it must be
        // non-null. The two string steps go through GeneralUtils.accumulateHash with the running
        // value and 31.
        int combineStringHash = GeneralUtils.accumulateHash(this.validFromTime, this.departureTime.hashCode() * 31, 31);
        boolean z = this.chargingRequested;
        int i = 1;
        // A boolean adds 1 for true and 0 for false; for example, chargingRequested true adds 1
        // before the next multiply by 31.
        int i2 = z ? 1 : 0;
        int i3 = (combineStringHash + i2) * 31;
        boolean z2 = this.hvacRequested;
        if (!z2) {
            i = 0;
        }
        int i4 = (i3 + i) * 31;
        Integer num = this.requestedSoc;
        int i5 = 0;
        // Nullable Integer and Boolean fields add 0 when null, so a missing value and a value
        // whose hash is 0 add the same amount.
        int hashCode = (i4 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.requestedTemperature;
        int combineStringHash2 = GeneralUtils.accumulateHash(this.timeZone, (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31, 31);
        Boolean bool = this.windowDefrost;
        if (bool != null) {
            i5 = bool.hashCode();
        }
        return combineStringHash2 + i5;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, and a null prints as the text
        // null.
        StringBuilder sb = new StringBuilder("CreateDepartureDTO(departureTime=");
        sb.append(this.departureTime);
        sb.append(", validFromTime=");
        sb.append(this.validFromTime);
        sb.append(", chargingRequested=");
        sb.append(this.chargingRequested);
        sb.append(", hvacRequested=");
        sb.append(this.hvacRequested);
        sb.append(", requestedSoc=");
        sb.append(this.requestedSoc);
        sb.append(", requestedTemperature=");
        sb.append(this.requestedTemperature);
        sb.append(", timeZone=");
        sb.append(this.timeZone);
        sb.append(", windowDefrost=");
        sb.append(this.windowDefrost);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Assigns all eight values as passed, with no mask and no null checks, so the caller must
     * supply a non-null departureTime for hashCode to work.
     */
    public CreateDepartureDTO(String str, String str2, boolean z, boolean z2, Integer num, Integer num2, String str3, Boolean bool) {
        this.departureTime = str;
        this.validFromTime = str2;
        this.chargingRequested = z;
        this.hvacRequested = z2;
        this.requestedSoc = num;
        this.requestedTemperature = num2;
        this.timeZone = str3;
        this.windowDefrost = bool;
    }
}
