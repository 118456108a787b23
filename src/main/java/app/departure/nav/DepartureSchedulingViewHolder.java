/*
 * List row holder that keeps a DriveTimeProgressBinding and passes the binding's root view up as
 * the item view, so the adapter can reach child views through binding.
 */
package app.departure.nav;

import app.ui.binding.DriveTimeProgressBinding;

public final class DepartureSchedulingViewHolder extends ConstraintLayoutViewHolder {
    public final DriveTimeProgressBinding binding;

    public DepartureSchedulingViewHolder(DriveTimeProgressBinding driveTimeProgressBinding) {
        super(driveTimeProgressBinding.getRoot());
        this.binding = driveTimeProgressBinding;
    }
}
