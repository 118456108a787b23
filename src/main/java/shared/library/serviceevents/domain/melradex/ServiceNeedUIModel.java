/*
 * Wraps one service need (title, detail, type) for display and derives a header category from the
 * title once, in the constructor. The title is lowercased and matched exactly against "procare"
 * and "flex", and anything else becomes FREE_FORM. equals, hashCode and toString cover only the
 * three constructor arguments, which stays consistent because headerType follows from headerTitle.
 * recommendedDropOffTime is a lazy value computed from this instance on first access.
 */
package shared.library.serviceevents.domain.melradex;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.Lazy;

public final class ServiceNeedUIModel {
    public final String headerTitle;
    public final String detail;
    public final ServiceNeedTypeEnum serviceNeedType;
    public final ServiceNeedHeaderType headerType;
    public final Lazy recommendedDropOffTime;

    public ServiceNeedUIModel(String headerTitle, String detail, ServiceNeedTypeEnum serviceNeedType) {
        String title = headerTitle;
        Intrinsics.checkNotNullParameter(serviceNeedType, "serviceNeedType");
        this.headerTitle = headerTitle;
        this.detail = detail;
        this.serviceNeedType = serviceNeedType;
        // A null title is matched as "" so it falls through to FREE_FORM without a null
        // dereference, while the stored headerTitle stays null.
        if (headerTitle == null) {
            title = "";
        }
        // Locale.ROOT keeps case mapping independent of the device locale; "ProCare" and "PROCARE"
        // both become "procare" and map to PROCARE, but " flex" with a leading space becomes
        // FREE_FORM.
        String lowerCase = title.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        this.headerType = Intrinsics.areEqual(lowerCase, "procare") ? ServiceNeedHeaderType.PROCARE : Intrinsics.areEqual(lowerCase, "flex") ? ServiceNeedHeaderType.FLEX : ServiceNeedHeaderType.FREE_FORM;
        this.recommendedDropOffTime = kotlin.LazyKt.lazy(new ServiceNeedUIModelRecommendedDropOffTimeLambda(this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceNeedUIModel)) {
            return false;
        }
        ServiceNeedUIModel serviceNeedUIModel = (ServiceNeedUIModel) obj;
        if (!Intrinsics.areEqual(this.headerTitle, serviceNeedUIModel.headerTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, serviceNeedUIModel.detail)) {
            return false;
        }
        return this.serviceNeedType == serviceNeedUIModel.serviceNeedType;
    }

    @Override
    public final int hashCode() {
        String title = this.headerTitle;
        int hash = (title != null ? title.hashCode() : 0) * 31;
        String detailText = this.detail;
        // The hash is (31 * h(title) + h(detail)) * 31 + h(type), with null strings counting as 0.
        return this.serviceNeedType.hashCode() + ((hash + (detailText != null ? detailText.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ServiceNeedUIModel(headerTitle=" + this.headerTitle + ", detail=" + this.detail + ", serviceNeedType=" + this.serviceNeedType + ")";
    }
}
