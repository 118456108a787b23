/*
 * Serializable transfer object for a quest category with nullable title and name;
 * QuestCategoryDtoSerializer constructs it with a bitmask of the fields it read.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuestCategoryDto {
    public static final QuestCategoryDtoCompanion Companion = new QuestCategoryDtoCompanion();
    public final String title;
    public final String name;

    /**
     * Mask 3 requires bit 0 (title) and bit 1 (name); e.g. seen1 = 1 gives 1 & 3 = 1, not 3, so
     * throwMissingFieldException is called because name was not seen. Null values still pass; only
     * the key must appear.
     */
    public QuestCategoryDto(int seen1, String title, String name) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, QuestCategoryDtoSerializer.descriptor);
        }
        this.title = title;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestCategoryDto)) {
            return false;
        }
        QuestCategoryDto other = (QuestCategoryDto) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Null fields hash as 0: the title's hash is multiplied by 31, then the name's hash is
        // added.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QuestCategoryDto(title=" + title + ", name=" + name + ")";
    }
}
