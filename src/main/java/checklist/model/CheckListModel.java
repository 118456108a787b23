/*
 * Holds a serialized checklist: sk, name, description, modified, an active flag, and its items as
 * CheckListItemModel values. Its only constructor is the seen0 one used by
 * CheckListModelSerializer.
 */
package checklist.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;

@kotlinx.serialization.Serializable
public final class CheckListModel {
    public final String sk;
    public final String name;
    public final String description;
    public final String modified;
    public final boolean isActive;
    public final List<CheckListItemModel> items;
    /**
     * Only slot 5, the item list, carries a prebuilt serializer: an ArrayListSerializer over
     * CheckListItemModelSerializer.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(CheckListItemModelSerializer.INSTANCE)};
    public static final CheckListModelCompanion Companion = new CheckListModelCompanion();

    // Used by the serializer; all six fields are required.
    public CheckListModel(int seen0, String sk, String name, String description, String modified, boolean isActive, List<CheckListItemModel> items) {
        // 63 covers bits 0 to 5. For example, input without isActive gives seen0 = 47, and 47 & 63
        // = 47, so construction throws.
        if (63 != (seen0 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 63, CheckListModelSerializer.descriptor);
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
