/*
 * Pairs two lists of reference strings, the previously selected ones and the currently selected
 * ones, as an immutable value with equality, hashing and text over both lists.
 */
package app.cache;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VeldaRiaModel {
    public final List<String> previouslySelectedReferenceList;
    public final List<String> currentlySelectedReferenceList;

    /**
     * Both lists must be non-null, which Intrinsics checks before assignment; they are stored as
     * passed, without copying, so changes the caller makes to them show through.
     */
    public VeldaRiaModel(List previouslySelectedReferenceList, List currentlySelectedReferenceList) {
        Intrinsics.checkNotNullParameter(previouslySelectedReferenceList, "previouslySelectedReferenceList");
        Intrinsics.checkNotNullParameter(currentlySelectedReferenceList, "currentlySelectedReferenceList");
        this.previouslySelectedReferenceList = previouslySelectedReferenceList;
        this.currentlySelectedReferenceList = currentlySelectedReferenceList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VeldaRiaModel)) {
            return false;
        } else {
            VeldaRiaModel that = (VeldaRiaModel) other;
            // List equality compares elements in order, so the same references in a different
            // order make two models unequal.
            if (!Intrinsics.areEqual(previouslySelectedReferenceList, that.previouslySelectedReferenceList)) {
                return false;
            } else {
                return Intrinsics.areEqual(currentlySelectedReferenceList, that.currentlySelectedReferenceList);
            }
        }
    }

    @Override
    public int hashCode() {
        // No null check is needed here because the constructor rejects null lists.
        int result = previouslySelectedReferenceList.hashCode();
        result = result * 31 + currentlySelectedReferenceList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "VeldaRiaModel(previouslySelectedReferenceList="
                + previouslySelectedReferenceList
                + ", currentlySelectedReferenceList="
                + currentlySelectedReferenceList
                + ")";
    }
}
