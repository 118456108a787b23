/*
 * Holds one checklist item as read from serialized data: an id, a name, a description and a list
 * of image bucket keys.
 */
package checklist.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;

import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class CheckListItemModel {
    public final String id;
    public final String name;
    public final String description;
    public final List<String> imageBucketKeys;
    /**
     * Indexed by element position. Only slot 3, the string list, needs a prebuilt serializer, and
     * both serialize and deserialize read it at index 3.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE)};
    public static final CheckListItemModelCompanion Companion = new CheckListItemModelCompanion();

    // Used by the serializer; all four fields are required.
    public CheckListItemModel(int seen0, String id, String name, String description, List<String> imageBucketKeys) {
        // 15 covers bits 0 to 3. For example, input lacking imageBucketKeys gives seen0 = 7, and 7
        // & 15 = 7, so construction throws.
        if (15 != (seen0 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, CheckListItemModelSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageBucketKeys = imageBucketKeys;
    }
}
