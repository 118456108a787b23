/*
 * Request body for editing a departure, carrying an optional requested SoC and an optional
 * requested temperature; either may be null. Callers build it with the two-value constructor,
 * while EditDepartureDtoSerializer uses the seen-mask constructor. Equality, hashing and the text
 * form cover both fields.
 */
package app.departure;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EditDepartureDto {
    public static final EditDepartureDtoCompanion Companion = new EditDepartureDtoCompanion();
    public final Integer requestedSoc;
    public final Integer requestedTemperature;

    /**
     * Direct constructor for callers: there is no mask check, and nulls are allowed.
     */
    public EditDepartureDto(Integer requestedSoc, Integer requestedTemperature) {
        this.requestedSoc = requestedSoc;
        this.requestedTemperature = requestedTemperature;
    }

    /**
     * seen1 bit 0 marks requestedSoc as read and bit 1 marks requestedTemperature. Both keys are
     * required, so anything other than both bits set throws a missing-field exception, even when
     * the value read was null.
     */
    public EditDepartureDto(int seen1, Integer requestedSoc, Integer requestedTemperature) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, EditDepartureDtoSerializer.descriptor);
            throw null;
        }
        this.requestedSoc = requestedSoc;
        this.requestedTemperature = requestedTemperature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditDepartureDto)) {
            return false;
        }
        EditDepartureDto editDepartureDto = (EditDepartureDto) other;
        if (!Intrinsics.areEqual(this.requestedSoc, editDepartureDto.requestedSoc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedTemperature, editDepartureDto.requestedTemperature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.requestedSoc;
        int result = 0;
        // Nulls hash to 0, so a SoC of 10 with a null temperature gives 10*31 + 0 = 310.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.requestedTemperature;
        if (num2 != null) {
            result = num2.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("EditDepartureDTO(requestedSoc=").append(this.requestedSoc).append(", requestedTemperature=");
        return GeneralUtils.appendObjectAndChar(append, this.requestedTemperature, ')');
    }
}
