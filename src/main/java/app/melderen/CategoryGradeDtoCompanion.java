/*
 * Returns the single CategoryGradeDtoSerializer instance as the serializer for CategoryGradeDto.
 */
package app.melderen;

import kotlinx.serialization.KSerializer;

public final class CategoryGradeDtoCompanion {

    public final KSerializer<CategoryGradeDto> serializer() {
        return CategoryGradeDtoSerializer.INSTANCE;
    }
}
