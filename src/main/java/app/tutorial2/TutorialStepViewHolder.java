/*
 * Holds one tutorial step row: the binding's constraint root becomes the item view, and the
 * binding is kept so that each bind can fill its text and image views.
 */
package app.tutorial2;

import app.ui.binding.DriveTimeProgressBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TutorialStepViewHolder extends RecyclerView.ViewHolder {
    public final DriveTimeProgressBinding binding;

    public TutorialStepViewHolder(DriveTimeProgressBinding driveTimeProgressBinding) {
        super(driveTimeProgressBinding.getConstraintRoot());
        this.binding = driveTimeProgressBinding;
    }
}
