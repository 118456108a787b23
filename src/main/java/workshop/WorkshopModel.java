/*
 * Pairs a WorkshopUiModel with mutable expanded and selected flags, and makes all three part of
 * equality, hash and text form.
 */
package workshop;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

import dealer.workshop.WorkshopUiModel;

/**
 * Model that contains the WorkShopUiModel and the selected state
 *
 */
public final class WorkshopModel {

    /**
     * Both flags start false and can change after creation. Because equals and hashCode read them,
     * changing one while the object is a hash set entry or map key breaks lookups.
     */
    public boolean isExpanded;
    public boolean isSelected;
    public final WorkshopUiModel workshopUiModel;

    public WorkshopModel(WorkshopUiModel workshopUiModel) {
        Intrinsics.checkNotNullParameter(workshopUiModel, "workshopUiModel");

        this.workshopUiModel = workshopUiModel;
        this.isExpanded = false;
        this.isSelected = false;
    }

    /**
     * Equal only when the ui model and both flags match, so the same workshop compares unequal to
     * itself once expanded.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof WorkshopModel)) {
            return false;
        } else {
            WorkshopModel other = (WorkshopModel) object;
            if (!Intrinsics.areEqual(this.workshopUiModel, other.workshopUiModel)) {
                return false;
            } else if (this.isExpanded != other.isExpanded) {
                return false;
            } else {
                return this.isSelected == other.isSelected;
            }
        }
    }

    /**
     * Mixes the fields with the usual 31 multiplier: a base h with expanded true and selected
     * false gives (h*31 + 1)*31 + 0.
     */
    @Override
    public final int hashCode() {
        int result = this.workshopUiModel.hashCode();
        result = result * 31 + (this.isExpanded ? 1 : 0);
        result = result * 31 + (this.isSelected ? 1 : 0);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("WorkshopModel(workshopUiModel=");
        stringBuilder.append(this.workshopUiModel);
        stringBuilder.append(", isExpanded=");
        stringBuilder.append(this.isExpanded);
        stringBuilder.append(", isSelected=");

        return GeneralUtils.appendObjectAndChar(stringBuilder, this.isSelected, ')');
    }
}
