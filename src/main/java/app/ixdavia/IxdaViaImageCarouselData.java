/*
 * Mutable value holder for a carousel's image list, its selected position, which may be null, and
 * whether the add button is enabled, with equality and hashing over all three.
 */
package app.ixdavia;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IxdaViaImageCarouselData {

    public List<app.image.ImageData> imageDataList;

    public Integer selectedPosition;

    public boolean isAddButtonEnabled;

    public IxdaViaImageCarouselData(List<app.image.ImageData> imageDataList, Integer selectedPosition, boolean isAddButtonEnabled) {
        this.imageDataList = imageDataList;
        this.selectedPosition = selectedPosition;
        this.isAddButtonEnabled = isAddButtonEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof IxdaViaImageCarouselData)) {
            return false;
        }

        IxdaViaImageCarouselData other = (IxdaViaImageCarouselData) obj;

        // The lists are compared by their own equals, so two distinct lists with equal items in
        // the same order count as equal.
        if (!Intrinsics.areEqual(this.imageDataList, other.imageDataList)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.selectedPosition, other.selectedPosition)) {
            return false;
        }

        return this.isAddButtonEnabled == other.isAddButtonEnabled;
    }

    @Override
    public int hashCode() {
        // The image list must be non-null here, while a null selected position hashes as 0.
        int implHashCode = imageDataList.hashCode() * 31;
        int implHashCode2 = this.selectedPosition == null ? 0 : this.selectedPosition.hashCode();
        int lastHashCode2 = ((implHashCode + implHashCode2) * 31);
        boolean boolValue = this.isAddButtonEnabled;

        if (boolValue != false) {
            boolValue = true;
        }

        // The result is (list * 31 + position) * 31, plus 1 when enabled. An empty list hashes to
        // 1, so an empty list with a null position and the button enabled gives (31 + 0) * 31 + 1
        // = 962.
        return lastHashCode2 + (boolValue ? 1 : 0);
    }

    @Override
    public String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("IxdaViaImageCarouselData(imageDataList=").append(this.imageDataList)
                .append(", selectedPosition=").append(this.selectedPosition).append(", isAddButtonEnabled="),
                this.isAddButtonEnabled, ')');
    }

}
