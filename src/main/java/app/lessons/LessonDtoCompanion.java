/*
 * Returns the shared LessonDtoSerializer singleton, typed for LessonDto.
 */
package app.lessons;

import kotlinx.serialization.KSerializer;

public final class LessonDtoCompanion {
    public final KSerializer<LessonDto> serializer() {
        return LessonDtoSerializer.INSTANCE;
    }
}
