/*
 * Serializable transfer object holding one nullable flag, canBeAccepted;
 * PrerequisitesDtoSerializer builds it by passing a bitmask of the fields it actually read.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PrerequisitesDto {
    public static final PrerequisitesDtoCompanion Companion = new PrerequisitesDtoCompanion();
    public final Boolean canBeAccepted;

    /**
     * Bit 0 of seen1 records that canBeAccepted appeared in the input; with seen1 = 0, 0 & 1 = 0
     * differs from 1 and throwMissingFieldException is called, so the key is required even though
     * its value may be null.
     */
    public PrerequisitesDto(int seen1, Boolean canBeAccepted) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PrerequisitesDtoSerializer.descriptor);
        }
        this.canBeAccepted = canBeAccepted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrerequisitesDto)) {
            return false;
        }
        PrerequisitesDto other = (PrerequisitesDto) o;
        if (!Intrinsics.areEqual(canBeAccepted, other.canBeAccepted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean canBeAccepted = this.canBeAccepted;
        return canBeAccepted == null ? 0 : canBeAccepted.hashCode();
    }

    @Override
    public final String toString() {
        return "PrerequisitesDto(canBeAccepted=" + canBeAccepted + ")";
    }
}
