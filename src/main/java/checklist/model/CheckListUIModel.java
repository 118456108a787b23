/*
 * Holds a checklist made of a non-null sk, name, description and list of CheckListItemUIModel
 * items, with equals, hashCode and toString over all four fields.
 */
package checklist.model;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

import java.util.List;


public final class CheckListUIModel {
    public final String sk;
    public final String name;
    public final String description;
    public final List<CheckListItemUIModel> items;

    /**
     * A null argument throws at its check before any assignment, so every instance has four
     * non-null fields. hashCode relies on this when it calls hashCode on sk and items directly.
     */
    public CheckListUIModel(String sk, String name, String description, List<CheckListItemUIModel> items) {
        Intrinsics.checkNotNullParameter(sk, "sk");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(items, "items");
        this.sk = sk;
        this.name = name;
        this.description = description;
        this.items = items;
    }

    public String toString() {
        return GeneralUtils.appendAndClose(new StringBuilder("CheckListUIModel(sk=").append(this.sk).append(", name=").append(this.name)
                .append(", description=").append(this.description).append(", items="), this.items, ')');
    }

    public int hashCode() {
        // Starts from sk.hashCode() * 31 and chains name and description through
        // GeneralUtils.accumulateHash with factor 31. It then adds items.hashCode(), which depends
        // on each item's own hashCode.
        int result = this.sk.hashCode() * 31;
        int result2 = GeneralUtils.accumulateHash(this.name, result, 31);
        int result3 = GeneralUtils.accumulateHash(this.description, result2, 31);
        return this.items.hashCode() + result3;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckListUIModel)) {
            return false;
        }
        CheckListUIModel checkListUIModel = (CheckListUIModel) other;
        // Items compare through the list's equals, which applies CheckListItemUIModel.equals
        // element by element, in order.
        return Intrinsics.areEqual(this.sk, checkListUIModel.sk) && Intrinsics.areEqual(this.name, checkListUIModel.name) && Intrinsics.areEqual(this.description, checkListUIModel.description) && Intrinsics.areEqual(this.items, checkListUIModel.items);
    }
}
