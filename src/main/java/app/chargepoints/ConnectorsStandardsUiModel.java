/*
 * Holds a connector standard name and a count for display, the same pair that
 * ChargePointConnectorStandardsDto carries. Both values may be null.
 */
package app.chargepoints;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectorsStandardsUiModel {
    public final String standard;
    public final Integer count;

    /**
     * The parameters come in the order count then standard, which is the reverse of the field
     * order, so callers must pass count first.
     */
    public ConnectorsStandardsUiModel(Integer count, String standard) {
        this.standard = standard;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectorsStandardsUiModel)) {
            return false;
        }
        ConnectorsStandardsUiModel connectorsStandardsUiModel = (ConnectorsStandardsUiModel) obj;
        if (!Intrinsics.areEqual(this.standard, connectorsStandardsUiModel.standard)) {
            return false;
        }
        return Intrinsics.areEqual(this.count, connectorsStandardsUiModel.count);
    }

    /**
     * Computed as standard hash × 31 + count hash, with null counted as 0. For example, standard
     * null and count 5 gives 5.
     */
    @Override
    public int hashCode() {
        String str = this.standard;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.count;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("ConnectorsStandardsUiModel(standard=").append(this.standard).append(", count="), this.count, ')');
    }
}
