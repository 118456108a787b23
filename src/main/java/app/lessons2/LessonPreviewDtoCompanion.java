/*
 * Returns the single shared LessonPreviewDtoSerializer for LessonPreviewDto.
 */
package app.lessons2;

import kotlinx.serialization.KSerializer;

public final class LessonPreviewDtoCompanion {
    public final KSerializer serializer() {
        return LessonPreviewDtoSerializer.INSTANCE;
    }
}
