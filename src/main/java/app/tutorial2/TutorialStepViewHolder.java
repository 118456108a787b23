package app.tutorial2;

import app.ui.binding.DriveTimeProgressBinding;

import z3.s1_2;

public final class TutorialStepViewHolder extends s1_2 {
    public final DriveTimeProgressBinding binding;

    public TutorialStepViewHolder(DriveTimeProgressBinding driveTimeProgressBinding) {
        // The root from asConstraintLayout() is the item view. The binding is kept for the adapter
        // to fill.
        super(driveTimeProgressBinding.asConstraintLayout());
        this.binding = driveTimeProgressBinding;
    }
}
