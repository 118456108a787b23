package app.learning;

import app.ui.binding.VehicleInfoDaldaRenCardBinding;

public final class LearningLessonViewHolder extends LearningBaseViewHolder {
    public final VehicleInfoDaldaRenCardBinding binding;

    public LearningLessonViewHolder(VehicleInfoDaldaRenCardBinding vehicleInfoDaldaRenCardBinding) {
        // The binding's root becomes the item view; the binding is kept for later binding.
        super(vehicleInfoDaldaRenCardBinding.root);
        this.binding = vehicleInfoDaldaRenCardBinding;
    }
}
