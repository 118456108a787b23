/*
 * Serializable data carrier for a lesson preview, whose eight fields are all nullable.
 * LessonPreviewDtoSerializer reads elements in any order, records which ones appeared in a
 * bitmask, and passes that mask to the constructor here. The constructor rejects the object unless
 * all eight were present. equals, hashCode and toString cover every field in declaration order, so
 * two DTOs are equal only when each pair of fields is equal or both are null. Companion exposes
 * the serializer.
 */
package app.lessons2;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class LessonPreviewDto {
    public final String id;
    public final String title;
    public final String previewText;
    public final String type;
    /**
     * status is the only non-final field, and changing it changes equals and hashCode. Reassign it
     * only while the object is not a key in a hash-based collection.
     */
    public String status;
    public final String contentCategory;
    public final Integer priority;
    public final Boolean isAvailable;

    public LessonPreviewDto(int seen0, String id, String title, String previewText, String type, String status,
                            String contentCategory, Integer priority, Boolean isAvailable) {
        // seen0 has one bit per element in index order, from id = 1 to isAvailable = 128, and 255
        // means all eight arrived. If priority is absent, seen0 = 191, and 191 & 255 != 255, so
        // the missing-field exception is raised.
        if (255 != (seen0 & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 255, LessonPreviewDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.title = title;
        this.previewText = previewText;
        this.type = type;
        this.status = status;
        this.contentCategory = contentCategory;
        this.priority = priority;
        this.isAvailable = isAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LessonPreviewDto)) {
            return false;
        }
        LessonPreviewDto other = (LessonPreviewDto) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(previewText, other.previewText)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentCategory, other.contentCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(priority, other.priority)) {
            return false;
        }
        if (!Intrinsics.areEqual(isAvailable, other.isAvailable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fallback = 0;
        int result = (id == null ? 0 : id.hashCode());
        // Folds the fields in declaration order with multiplier 31 and counts null as 0, with
        // fallback used for a null isAvailable. With only id = "a" (hash 97) set, the result is 97
        // multiplied by 31 seven times, wrapping on int overflow.
        return (((((((result * 31 + (title == null ? 0 : title.hashCode())) * 31 + (previewText == null ? 0 : previewText.hashCode())) * 31 + (type == null ? 0 : type.hashCode())) * 31 + (status == null ? 0 : status.hashCode())) * 31 + (contentCategory == null ? 0 : contentCategory.hashCode())) * 31 + (priority == null ? 0 : priority.hashCode())) * 31 + (isAvailable != null ? isAvailable.hashCode() : fallback));
    }

    @Override
    public final String toString() {
        return "LessonPreviewDto(id=" + id + ", title=" + title + ", previewText=" + previewText + ", type=" + type + ", status=" + status + ", contentCategory=" + contentCategory + ", priority=" + priority + ", isAvailable=" + isAvailable + ")";
    }

    /**
     * Static Companion gives callers the serializer through a fixed entry point.
     */
    public static final LessonPreviewDtoCompanion Companion = new LessonPreviewDtoCompanion();
}
