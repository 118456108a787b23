/*
 * Holds one lesson content block as three nullable strings. ContentBlockDtoSerializer builds it
 * and passes the constructor a bitmask of the fields it read. Equality, hashing and the text form
 * all use type, title and text in that order.
 */
package app.lessons;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ContentBlockDto {
    public static final ContentBlockDtoCompanion Companion = new ContentBlockDtoCompanion();
    public final String text;
    public final String title;
    public final String type;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentBlockDto)) {
            return false;
        }
        ContentBlockDto contentBlockDto = (ContentBlockDto) other;
        return Intrinsics.areEqual(this.type, contentBlockDto.type) && Intrinsics.areEqual(this.title, contentBlockDto.title) && Intrinsics.areEqual(this.text, contentBlockDto.text);
    }

    @Override
    public int hashCode() {
        String type = this.type;
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String text = this.text;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContentBlockDto(type=" + this.type + ", title=" + this.title + ", text=" + this.text + ')';
    }

    /**
     * Bit 0 of seenMask marks type, bit 1 marks title and bit 2 marks text. For example, mask 5
     * (type and text only) fails the check because 5 & 7 is 5, not 7, and the exception reports
     * the missing field through the serializer's descriptor.
     */
    public ContentBlockDto(int seenMask, String type, String title, String text) {
        // all three fields are required
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ContentBlockDtoSerializer.descriptor);
            throw null;
        }
        this.type = type;
        this.title = title;
        this.text = text;
    }
}
