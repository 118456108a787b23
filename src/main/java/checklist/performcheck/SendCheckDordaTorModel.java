/*
 * Immutable defect pair of an external defect reference and a header, both required to be
 * non-null. It is the element type of the defects list in CheckedItemUiModel.
 */
package checklist.performcheck;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

/**
 * Same shape as SendCheckDefectInput but a distinct type. equals accepts only
 * SendCheckDordaTorModel, so it never equals an input holding the same strings.
 */
public final class SendCheckDordaTorModel {
    
    /**
     * These checks are what let hashCode dereference both fields without a null guard.
     */
    public SendCheckDordaTorModel(String externalDefectReference, String header) {
        Intrinsics.checkNotNullParameter(externalDefectReference, "externalDefectReference");
        Intrinsics.checkNotNullParameter(header, "header");

        this.externalDefectReference = externalDefectReference;
        this.header = header;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendCheckDordaTorModel)) return false;
        SendCheckDordaTorModel that = (SendCheckDordaTorModel) other;
        return Intrinsics.areEqual(externalDefectReference, that.externalDefectReference) && Intrinsics.areEqual(header, that.header);    }

    @Override
    public final int hashCode() {
        // Same fold as SendCheckDefectInput (reference * 31 + header). Instances of the two types
        // with equal strings therefore hash alike, even though they are never equal.
        return (externalDefectReference.hashCode() * 31) + header.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("SendCheckDordaTorModel(externalDefectReference=").append(externalDefectReference).append(", header="), header, ')');
    }

    public final String externalDefectReference;
    public final String header;
}
