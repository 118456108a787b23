/*
 * Returns the shared PrerequisitesDtoSerializer singleton as PrerequisitesDto's serializer.
 */
package quests;

import kotlinx.serialization.KSerializer;

public final class PrerequisitesDtoCompanion {
    public final KSerializer<PrerequisitesDto> serializer() {
        return PrerequisitesDtoSerializer.INSTANCE;
    }
}
