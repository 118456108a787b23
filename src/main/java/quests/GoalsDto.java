/*
 * Carries one named numeric goal, with a nullable name and a nullable value as read by
 * GoalsDtoSerializer, and gives it value-based equality, hashing and a string form. Both elements
 * are required in the input: the decoder's bit mask must include bits 0 and 1, or the constructor
 * throws.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GoalsDto {
    public static final GoalsDtoCompanion Companion = new GoalsDtoCompanion();
    public final String name;
    public final Double value;

    /**
     * Input that holds only value gives seen = 2, and 2 & 3 = 2, which is not 3, so the
     * missing-field error is raised and no object is built.
     */
    public GoalsDto(int seen, String name, Double value) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GoalsDtoSerializer.descriptor);
            // This line only runs if the call above returns; it closes the branch so the final
            // fields count as assigned.
            throw null;
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalsDto)) {
            return false;
        }
        GoalsDto goalsDto = (GoalsDto) obj;
        if (!Intrinsics.areEqual(this.name, goalsDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, goalsDto.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // A null name or value contributes 0, so an instance with both fields null hashes to 0.
        int hashWithName = (name == null ? 0 : name.hashCode()) * 31;
        Double value = this.value;
        return hashWithName + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoalsDto(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
