/*
 * Holds an equipment reference and a list (melraDex) as a value object whose equality, hash and
 * text form use only those two fields. bookingId is a lazy value that a lambda given this instance
 * computes on first access, so it takes no part in equals or hashCode.
 */
package shared.library.serviceevents.domain.melradex;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Lazy;

import uimodel.BaseUiModel;

import unnamed.GeneralUtils;

public final class ServiceNeedListUiModel extends BaseUiModel {
    public final String equipmentReference;
    public final List melraDex;
    public final Lazy bookingId;

    public ServiceNeedListUiModel(String equipmentReference, List melraDex) {
        super();
        // melraDex must be non-null, while equipmentReference may be null; hashCode calls
        // melraDex.hashCode() directly and relies on this check.
        Intrinsics.checkNotNullParameter(melraDex, "melraDex");
        this.equipmentReference = equipmentReference;
        this.melraDex = melraDex;
        this.bookingId = kotlin.LazyKt.lazy(new ServiceNeedListUiModelBookingIdLambda(this));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ServiceNeedListUiModel(equipmentReference=");
        builder.append(this.equipmentReference);
        builder.append(", melraDex=");
        return GeneralUtils.appendListAndChar(builder, this.melraDex, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceNeedListUiModel)) {
            return false;
        }
        ServiceNeedListUiModel serviceNeedListUiModel = (ServiceNeedListUiModel) obj;
        if (!Intrinsics.areEqual(this.equipmentReference, serviceNeedListUiModel.equipmentReference)) {
            return false;
        }
        return Intrinsics.areEqual(this.melraDex, serviceNeedListUiModel.melraDex);
    }

    @Override
    public final int hashCode() {
        // A null reference counts as 0, so a null reference with an empty list gives 0 * 31 + 1 =
        // 1, since an empty List hashes to 1.
        return this.melraDex.hashCode() + ((this.equipmentReference == null ? 0 : this.equipmentReference.hashCode()) * 31);
    }
}
