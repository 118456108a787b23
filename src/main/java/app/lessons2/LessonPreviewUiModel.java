/*
 * Immutable, display-ready lesson preview. Unlike LessonPreviewDto, type and status are typed
 * values that must be non-null, and priority and isAvailable are primitives, so only id, title,
 * previewText and category may be null. equals compares strings null-safely, compares type and
 * status by reference, and compares primitives directly. hashCode folds the same fields in the
 * same order, so equal models hash equally.
 */
package app.lessons2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType;
import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType;

public final class LessonPreviewUiModel {
    public final String id;
    public final String title;
    public final String previewText;
    public final LessonsContentType type;
    public final LessonsStatusType status;
    public final String category;
    public final int priority;
    public final boolean isAvailable;

    public LessonPreviewUiModel(String id, String title, String previewText, LessonsContentType type, LessonsStatusType status, String category, int priority, boolean isAvailable) {
        // A null type or status throws before any field is assigned. That lets hashCode call
        // type.hashCode() and status.hashCode() without null checks.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.title = title;
        this.previewText = previewText;
        this.type = type;
        this.status = status;
        this.category = category;
        this.priority = priority;
        this.isAvailable = isAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LessonPreviewUiModel)) {
            return false;
        }
        LessonPreviewUiModel other = (LessonPreviewUiModel) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(previewText, other.previewText)) {
            return false;
        }
        // Uses reference comparison, so only the identical type or status object counts as equal.
        if (type != other.type) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(category, other.category)) {
            return false;
        }
        if (priority != other.priority) {
            return false;
        }
        return isAvailable == other.isAvailable;
    }

    @Override
    public final int hashCode() {
        // The id hash, or 0 for null, is scaled by 31 first, and each later step folds in one more
        // field in declaration order.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = GeneralUtils.accumulateHash(title, result, 31);
        result = GeneralUtils.accumulateHash(previewText, result, 31);
        // Each typed field's hash is added to the running value, and the sum is multiplied by 31
        // for the next field.
        result = (type.hashCode() + result) * 31;
        result = (status.hashCode() + result) * 31;
        result = GeneralUtils.accumulateHash(category, result, 31);
        result = unnamed.GeneralUtils.addHash(priority, result, 31);
        // The last field is added without scaling: true adds 1 and false adds 0.
        return result + (isAvailable ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and the builder closes with ')' after isAvailable.
        return GeneralUtils.appendObjectAndChar(new StringBuilder("LessonPreviewUiModel(id=").append(id).append(", title=").append(title)
                .append(", previewText=").append(previewText).append(", type=").append(type).append(", status=").append(status)
                .append(", category=").append(category).append(", priority=").append(priority).append(", isAvailable="), isAvailable, ')');
    }
}
