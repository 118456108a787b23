/*
 * Holds one lesson record: ten nullable strings plus a nullable list of ContentBlockDto, filled in
 * by LessonDtoSerializer. The static childSerializers array is shared with that serializer. Only
 * slot 10 is set, holding the list serializer for contentBlocks, because the string elements use
 * StringSerializer directly. Equality and hashing cover all eleven fields, and the list is
 * compared element by element through ContentBlockDto.equals.
 */
package app.lessons;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LessonDto {
    /**
     * Indexed by descriptor element position. Slots 0 to 9 stay null and must not be read.
     */
    public static final KSerializer[] childSerializers;
    public static final LessonDtoCompanion Companion = new LessonDtoCompanion();
    public final List<ContentBlockDto> contentBlocks;
    public final String contentCategory;
    public final String contentCategoryIcon;
    public final String contentCategoryTitle;
    public final String id;
    public final String previewText;
    public final String status;
    public final String title;
    public final String topImage;
    public final String type;
    public final String url;

    static {
        KSerializer[] serializers = new KSerializer[11];
        // Wraps the ContentBlockDto serializer so that contentBlocks is read and written as a list
        // of blocks.
        serializers[10] = new ArrayListSerializer(ContentBlockDtoSerializer.INSTANCE);
        childSerializers = serializers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonDto)) {
            return false;
        }
        LessonDto lessonDto = (LessonDto) other;
        return Intrinsics.areEqual(this.id, lessonDto.id) && Intrinsics.areEqual(this.title, lessonDto.title) && Intrinsics.areEqual(this.status, lessonDto.status) && Intrinsics.areEqual(this.topImage, lessonDto.topImage) && Intrinsics.areEqual(this.contentCategory, lessonDto.contentCategory) && Intrinsics.areEqual(this.contentCategoryTitle, lessonDto.contentCategoryTitle) && Intrinsics.areEqual(this.contentCategoryIcon, lessonDto.contentCategoryIcon) && Intrinsics.areEqual(this.previewText, lessonDto.previewText) && Intrinsics.areEqual(this.type, lessonDto.type) && Intrinsics.areEqual(this.url, lessonDto.url) && Intrinsics.areEqual(this.contentBlocks, lessonDto.contentBlocks);
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Multiplies by 31 and adds each field in declaration order, with a null field adding 0,
        // so a lesson whose fields are all null hashes to 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String topImage = this.topImage;
        result = (result + (topImage == null ? 0 : topImage.hashCode())) * 31;
        String contentCategory = this.contentCategory;
        result = (result + (contentCategory == null ? 0 : contentCategory.hashCode())) * 31;
        String contentCategoryTitle = this.contentCategoryTitle;
        result = (result + (contentCategoryTitle == null ? 0 : contentCategoryTitle.hashCode())) * 31;
        String contentCategoryIcon = this.contentCategoryIcon;
        result = (result + (contentCategoryIcon == null ? 0 : contentCategoryIcon.hashCode())) * 31;
        String previewText = this.previewText;
        result = (result + (previewText == null ? 0 : previewText.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        List<ContentBlockDto> contentBlocks = this.contentBlocks;
        return result + (contentBlocks != null ? contentBlocks.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field; contentBlocks appears through the list's and each ContentBlockDto's
        // toString.
        return "LessonDto(id=" + this.id + ", title=" + this.title + ", status=" + this.status + ", topImage=" + this.topImage + ", contentCategory=" + this.contentCategory + ", contentCategoryTitle=" + this.contentCategoryTitle + ", contentCategoryIcon=" + this.contentCategoryIcon + ", previewText=" + this.previewText + ", type=" + this.type + ", url=" + this.url + ", contentBlocks=" + this.contentBlocks + ')';
    }

    /**
     * Bits 0 to 10 of seenMask stand for id through contentBlocks in declaration order, and 2047
     * has all eleven bits set. For example, a payload without url leaves bit 9 (512) clear, giving
     * 1535, which fails the check.
     */
    public LessonDto(int seenMask, String id, String title, String status, String topImage, String contentCategory, String contentCategoryTitle, String contentCategoryIcon, String previewText, String type, String url, List contentBlocks) {
        // all eleven fields are required
        if (2047 != (seenMask & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2047, LessonDtoSerializer.descriptor);
            // Never reached because the call above throws; the explicit throw ends this path, so
            // Java treats the final fields as definitely assigned below.
            throw null;
        }
        // The list is stored as given, so this object shares it with the caller.
        this.id = id;
        this.title = title;
        this.status = status;
        this.topImage = topImage;
        this.contentCategory = contentCategory;
        this.contentCategoryTitle = contentCategoryTitle;
        this.contentCategoryIcon = contentCategoryIcon;
        this.previewText = previewText;
        this.type = type;
        this.url = url;
        this.contentBlocks = contentBlocks;
    }
}
