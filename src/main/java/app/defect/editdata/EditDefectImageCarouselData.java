/*
 * Holds image carousel state: the images shown, the selected position (null when nothing is
 * selected) and whether adding images is allowed. equals and hashCode cover all three fields, so a
 * change to the list contents, the selection or the flag makes two instances differ.
 */
package app.defect.editdata;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public final class EditDefectImageCarouselData {
    /**
     * Adding starts enabled for every new instance.
     */
    public boolean isAddButtonEnabled = true;
    public final List<app.image.ImageData> imageDataList;
    public Integer selectedPosition;

    /**
     * Keeps the given list object itself, not a copy, and starts with no selection.
     */
    public EditDefectImageCarouselData(ArrayList arrayList) {
        this.imageDataList = arrayList;
        this.selectedPosition = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDefectImageCarouselData)) {
            return false;
        }
        EditDefectImageCarouselData editDefectImageCarouselData = (EditDefectImageCarouselData) obj;
        if (!Intrinsics.areEqual(this.imageDataList, editDefectImageCarouselData.imageDataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPosition, editDefectImageCarouselData.selectedPosition)) {
            return false;
        }
        if (this.isAddButtonEnabled != editDefectImageCarouselData.isAddButtonEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null selection adds 0; with list hash L, position p and the flag set, the result is
        // (L*31 + p)*31 + 1.
        int iHashCode = this.imageDataList.hashCode() * 31;
        Integer num = this.selectedPosition;
        return ((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.isAddButtonEnabled ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EditDefectImageCarouselData(imageDataList=");
        sb.append(this.imageDataList);
        sb.append(", selectedPosition=");
        sb.append(this.selectedPosition);
        sb.append(", isAddButtonEnabled=");
        return GeneralUtils.appendObjectAndChar(sb, this.isAddButtonEnabled, ')');
    }
}
