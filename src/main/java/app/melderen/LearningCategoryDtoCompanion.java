/*
 * Returns the shared LearningCategoryDtoSerializer instance as the serializer for
 * LearningCategoryDto.
 */
package app.melderen;

import kotlinx.serialization.KSerializer;

public final class LearningCategoryDtoCompanion {

    public final KSerializer<LearningCategoryDto> serializer() {
        return LearningCategoryDtoSerializer.INSTANCE;
    }
}
