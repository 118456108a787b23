/*
 * Mutable state for an image picker: the image list, whether it changed, whether it is loading and
 * the selected index. Both constructors start with isChanged false and no selected index. The
 * two-argument constructor takes a bit mask that decides the list and whether the given loading
 * flag is kept.
 */
package app.ixdavia;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class IxdaViaImageData {

    public List<app.image.ImageData> imageDataList;

    public boolean isChanged;

    public boolean isLoading;

    public Integer selectedImageIndex;

    /** No photo yet: an empty list, not loading. */
    public IxdaViaImageData() {
        // Mask 1 gives an empty list and keeps the loading flag false.
        this(false, 1);
    }

    public IxdaViaImageData(boolean isLoading, int defaults) {
        // Bit 1 of defaults selects an empty image list, bit 4 resets isLoading
        ArrayList list;
        if ((defaults & 1) != 0) {
            list = new ArrayList<>();
        } else {
            list = null;
        }
        // Without bit 1 the list is null and this check throws, so every usable mask has bit 1
        // set. For example, mask 5 with isLoading true yields an empty list and isLoading false,
        // while mask 1 keeps it true.
        Intrinsics.checkNotNullParameter(list, "imageDataList");
        isLoading = (defaults & 4) != 0 ? false : isLoading;
        this.imageDataList = list;
        this.isChanged = false;
        this.isLoading = isLoading;
        this.selectedImageIndex = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof IxdaViaImageData)) {
            return false;
        }

        IxdaViaImageData other = (IxdaViaImageData) obj;

        if (!Intrinsics.areEqual(this.imageDataList, other.imageDataList)) {
            return false;
        }

        if (this.isChanged != other.isChanged) {
            return false;
        }

        if (this.isLoading != other.isLoading) {
            return false;
        }

        return Intrinsics.areEqual(this.selectedImageIndex, other.selectedImageIndex);

    }

    @Override
    public int hashCode() {
        // The hash is ((list * 31 + changed) * 31 + loading) * 31 + index, with true counted as 1
        // and a null index as 0. A fresh default instance gives 1 * 31 * 31 * 31 = 29791.
        int hashCode = imageDataList.hashCode() * 31;
        boolean boolValue = this.isChanged;
        if (boolValue != false) {
            boolValue = true;
        }
        int intValue = boolValue ? 1 : 0;
        int intValue2 = (hashCode + intValue) * 31;

        boolValue = this.isLoading;
        if (boolValue != false) {
            boolValue = true;
        }
        intValue = boolValue ? 1 : 0;
        Integer intValue3 = this.selectedImageIndex;
        int intValue4 = (intValue2 + intValue) * 31;

        return intValue4 + (intValue3 == null ? 0 : intValue3.hashCode());
    }

    @Override
    public String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("IxdaViaImageData(imageDataList=").append(this.imageDataList)
                .append(", isChanged=").append(this.isChanged).append(", isLoading=").append(this.isLoading)
                .append(", selectedImageIndex="), this.selectedImageIndex, ')');
    }

}
