/*
 * Category row holder that keeps a DefectEquipmentItemBinding; its label view, not a root, serves
 * as the item view.
 */
package app.learning;

import app.ui.binding.DefectEquipmentItemBinding;

public final class LearningCategoryViewHolder extends LearningBaseViewHolder {
    public final DefectEquipmentItemBinding binding;

    public LearningCategoryViewHolder(DefectEquipmentItemBinding defectEquipmentItemBinding) {
        super(defectEquipmentItemBinding.label);
        this.binding = defectEquipmentItemBinding;
    }
}
