/*
 * Immutable value that groups a demo-mode flag with an optional user context record and an
 * optional equipment context record. equals, hashCode and toString all cover the same three
 * fields, so two instances built from equal parts are interchangeable as map or set keys.
 */
package jp;

import kotlin.jvm.internal.Intrinsics;

public final class LDContextData {

    public final boolean isDemoMode;
    /**
     * May be null because the constructor does no null check; equals and hashCode handle null here
     * and in the equipment field.
     */
    public final LDUserContextData userContextData;
    public final LDEquipmentContextData equipmentContextData;

    public LDContextData(boolean isDemoMode, LDUserContextData userContextData, LDEquipmentContextData equipmentContextData) {
        this.isDemoMode = isDemoMode;
        this.userContextData = userContextData;
        this.equipmentContextData = equipmentContextData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LDContextData)) {
            return false;
        }
        LDContextData other = (LDContextData) obj;
        return this.isDemoMode == other.isDemoMode && Intrinsics.areEqual(this.userContextData, other.userContextData) && Intrinsics.areEqual(this.equipmentContextData, other.equipmentContextData);
    }

    @Override
    public final int hashCode() {
        int demoMode = this.isDemoMode ? 1 : 0;
        // true counts as 1 and false as 0. For example, true with both parts null gives (1*31 +
        // 0)*31 + 0 = 961.
        int result = (demoMode != 0 ? 1 : demoMode) * 31;
        LDUserContextData userContextData = this.userContextData;
        int hashCode = (result + (userContextData == null ? 0 : userContextData.hashCode())) * 31;
        LDEquipmentContextData equipmentContextData = this.equipmentContextData;
        return hashCode + (equipmentContextData == null ? 0 : equipmentContextData.hashCode());
    }

    @Override
    public final String toString() {
        return "LDContextData(isDemoMode=" + this.isDemoMode + ", userContextData=" + this.userContextData + ", equipmentContextData=" + this.equipmentContextData + ")";
    }
}
