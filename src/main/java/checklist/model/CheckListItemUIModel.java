/*
 * Holds a checklist item whose four fields are all checked non-null at construction, with equals,
 * hashCode and toString over those fields.
 */
package checklist.model;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

import java.util.List;


public final class CheckListItemUIModel {
    public final String id;
    public final String name;
    public final String description;
    public final List<String> imageBucketKeys;

    /**
     * Each checkNotNullParameter throws on a null argument before any field is set, so an instance
     * never holds nulls.
     */
    public CheckListItemUIModel(String id, String name, String description, List<String> imageBucketKeys) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageBucketKeys, "imageBucketKeys");
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageBucketKeys = imageBucketKeys;
    }

    public String toString() {
        return GeneralUtils.appendAndClose(new StringBuilder("CheckListItemUIModel(id=").append(this.id).append(", name=").append(this.name)
                .append(", description=").append(this.description).append(", imageBucketKeys="), this.imageBucketKeys, ')');
    }

    public int hashCode() {
        // The hash starts from id.hashCode() * 31, then chains name and description through
        // GeneralUtils.accumulateHash with factor 31. The list's hash is added last. It reads the
        // same four fields that equals compares.
        int result = this.id.hashCode() * 31;
        int result2 = GeneralUtils.accumulateHash(this.name, result, 31);
        int result3 = GeneralUtils.accumulateHash(this.description, result2, 31);
        return this.imageBucketKeys.hashCode() + result3;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckListItemUIModel)) {
            return false;
        }
        CheckListItemUIModel checkListItemUIModel = (CheckListItemUIModel) other;
        // Fields are compared in the order id, name, description, imageBucketKeys, and the check
        // stops at the first difference. The list is compared with its own equals.
        return Intrinsics.areEqual(this.id, checkListItemUIModel.id) && Intrinsics.areEqual(this.name, checkListItemUIModel.name) && Intrinsics.areEqual(this.description, checkListItemUIModel.description) && Intrinsics.areEqual(this.imageBucketKeys, checkListItemUIModel.imageBucketKeys);
    }
}
