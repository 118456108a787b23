/*
 * Pairs one connector header with its list of ports for display. Equality, hashing and printing
 * cover both parts.
 */
package app.chargepoints;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class ChargePointConnectorGroupUiModel {
    public final ChargePointConnectorHeaderUiModel header;
    public final List ports;

    /**
     * Nothing is null-checked here. However, hashCode calls methods on both header and ports, so
     * both must be non-null.
     */
    public ChargePointConnectorGroupUiModel(ChargePointConnectorHeaderUiModel header, ArrayList ports) {
        this.header = header;
        this.ports = ports;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargePointConnectorGroupUiModel)) {
            return false;
        }
        ChargePointConnectorGroupUiModel chargePointConnectorGroupUiModel = (ChargePointConnectorGroupUiModel) obj;
        if (!Intrinsics.areEqual(this.header, chargePointConnectorGroupUiModel.header)) {
            return false;
        }
        return Intrinsics.areEqual(this.ports, chargePointConnectorGroupUiModel.ports);
    }

    @Override
    public int hashCode() {
        // Computed as header hash × 31 + ports hash, which is the same order that equals uses.
        return this.ports.hashCode() + (this.header.hashCode() * 31);
    }

    public String toString() {
        return GeneralUtils.appendListAndChar(new StringBuilder("ChargePointConnectorGroupUiModel(header=").append(this.header).append(", ports="), this.ports, ')');
    }
}
