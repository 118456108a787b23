/*
 * Holds the three display strings of a connector group header: maximum power, price and
 * availability. Only availability is required to be non-null.
 */
package app.chargepoints;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;


public final class ChargePointConnectorHeaderUiModel {

    public final String maxPower;
    public final String price;
    public final String availability;

    /**
     * A null availability throws a NullPointerException at construction. maxPower and price may be
     * null.
     */
    public ChargePointConnectorHeaderUiModel(String maxPower, String price, String availability) {
        Intrinsics.checkNotNullParameter(availability, "availability");
        this.maxPower = maxPower;
        this.price = price;
        this.availability = availability;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargePointConnectorHeaderUiModel)) {
            return false;
        }
        ChargePointConnectorHeaderUiModel chargePointConnectorHeaderUiModel = (ChargePointConnectorHeaderUiModel) obj;
        if (!Intrinsics.areEqual(this.maxPower, chargePointConnectorHeaderUiModel.maxPower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, chargePointConnectorHeaderUiModel.price)) {
            return false;
        }
        return Intrinsics.areEqual(this.availability, chargePointConnectorHeaderUiModel.availability);
    }

    @Override
    public int hashCode() {
        // A null maxPower hashes as 0. The
        // mixing order is maxPower, price, availability, matching equals.
        return this.availability.hashCode() + GeneralUtils.accumulateHash(this.price, (this.maxPower == null ? 0 : this.maxPower.hashCode()) * 31, 31);
    }

    /**
     * availability and the closing ')' are appended by the helper. The other fields are appended
     * directly.
     */
    public String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("ChargePointConnectorHeaderUiModel(maxPower=").append(this.maxPower).append(", price=").append(this.price).append(", availability="), this.availability, ')');
    }
}
