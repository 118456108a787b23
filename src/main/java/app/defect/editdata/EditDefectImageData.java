/*
 * Holds mutable state for editing a set of images: the image list, whether it was changed, whether
 * images are loading and which index is selected. The constructor uses a bitmask to choose
 * defaults, and equals, hashCode and toString cover all four fields.
 */
package app.defect.editdata;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public final class EditDefectImageData {
    public List<app.image.ImageData> imageDataList;
    public boolean isChanged;
    public boolean isLoading;
    public Integer selectedImageIndex;

    /**
     * Bit 1 of i replaces the given list with a new empty one and bit 4 forces isLoading to false;
     * isChanged and the selection always start as false and null. Example: i = 5 ignores both
     * arguments, giving an empty list and not loading; i = 0 keeps both.
     */
    public EditDefectImageData(ArrayList arrayList, boolean z, int i) {
        ArrayList list = (i & 1) != 0 ? new ArrayList() : arrayList;
        // The null check runs after defaults are applied, so a null list argument is accepted only
        // when bit 1 is set.
        Intrinsics.checkNotNullParameter(list, "imageDataList");
        this.imageDataList = list;
        this.isChanged = false;
        this.isLoading = (i & 4) != 0 ? false : z;
        this.selectedImageIndex = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDefectImageData)) {
            return false;
        }
        EditDefectImageData editDefectImageData = (EditDefectImageData) obj;
        if (!Intrinsics.areEqual(this.imageDataList, editDefectImageData.imageDataList)) {
            return false;
        }
        if (this.isChanged != editDefectImageData.isChanged) {
            return false;
        }
        if (this.isLoading != editDefectImageData.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedImageIndex, editDefectImageData.selectedImageIndex)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each boolean adds 1 or 0 before the next multiply by 31, and a null selection adds 0 at
        // the end.
        int iHashCode = this.imageDataList.hashCode() * 31;
        int i3 = (iHashCode + (this.isChanged ? 1 : 0)) * 31;
        int i4 = (i3 + (this.isLoading ? 1 : 0)) * 31;
        Integer num = this.selectedImageIndex;
        return i4 + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EditDefectImageData(imageDataList=");
        sb.append(this.imageDataList);
        sb.append(", isChanged=");
        sb.append(this.isChanged);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", selectedImageIndex=");
        return GeneralUtils.appendObjectAndChar(sb, this.selectedImageIndex, ')');
    }
}
