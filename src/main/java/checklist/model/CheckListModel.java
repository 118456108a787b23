package checklist.model;

import java.util.List;

/**
 * A checklist as decoded, with its items as CheckListItemModel. All six fields are required.
 */
@hl.e_2
public final class CheckListModel {
    public final String sk;
    public final String name;
    public final String description;
    public final String modified;
    public final boolean isActive;
    public final List<CheckListItemModel> items;
    /**
     * Only slot 5, the items list, holds a child serializer, built on
     * CheckListItemModelSerializer.INSTANCE.
     */
    public static final hl.b_2[] $childSerializers = {null, null, null, null, null, new kl.d_2(CheckListItemModelSerializer.INSTANCE, 0)};
    public static final CheckListModelCompanion Companion = new CheckListModelCompanion();

    // Used by the serializer; all six fields are required.
    public CheckListModel(int seen0, String sk, String name, String description, String modified, boolean isActive, List<CheckListItemModel> items) {
        // 63 covers bits 0 to 5, one per field.
        if (63 != (seen0 & 63)) {
            lk.c_2.U(seen0, 63, CheckListModelSerializer.descriptor);
            throw null;
        }
        this.sk = sk;
        this.name = name;
        this.description = description;
        this.modified = modified;
        this.isActive = isActive;
        this.items = items;
    }
}
