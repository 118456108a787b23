/*
 * Immutable card state pairing a message text with the equipment type it concerns; the constructor
 * rejects a null equipmentType, and equals, hashCode and toString work over both fields.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;
import shared.library.veldaria.domain.EquipmentType;

/**
 * @param cardText      the message displayed to the user
 * @param equipmentType the type of equipment this card refers to
 */
public final class DashboardTodoCaldeRioSuccess {
    public final String cardText;
    public final EquipmentType equipmentType;
    public DashboardTodoCaldeRioSuccess(String cardText, EquipmentType equipmentType) {
        // Intrinsics.checkNotNullParameter throws on a null equipmentType before any field is set,
        // which is what lets hashCode call type.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(equipmentType, "equipmentType");
        this.cardText = cardText;
        this.equipmentType = equipmentType;
    }
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DashboardTodoCaldeRioSuccess)) {
            return false;
        } else {
            DashboardTodoCaldeRioSuccess that = (DashboardTodoCaldeRioSuccess)other;
            if (!Intrinsics.areEqual(this.cardText, that.cardText)) {
                return false;
            } else if (this.equipmentType != that.equipmentType) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // A null cardText contributes zero to the hash.
        int result = (this.cardText == null ? 0 : this.cardText.hashCode()) * 31;
        EquipmentType type = equipmentType;
        // No trailing multiply: the result is cardText's hash times 31 plus the type's hash.
        return result + type.hashCode();
    }

    public final String toString() {
        return "DashboardTodoCaldeRioSuccess(cardText=" + this.cardText + ", equipmentType=" + this.equipmentType + ")";
    }
}
