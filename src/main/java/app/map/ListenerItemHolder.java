/*
 * A RecyclerView holder that keeps a card binding and the MarkerListener supplied for its item.
 */
package app.map;

import app.ui.binding.VehicleInfoDaldaRenCardBinding;

import kotlin.jvm.internal.Intrinsics;

import markers.MarkerListener;

import androidx.recyclerview.widget.RecyclerView;

public final class ListenerItemHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final VehicleInfoDaldaRenCardBinding itemBinding;
    public final MarkerListener listener;

    public ListenerItemHolder(VehicleInfoDaldaRenCardBinding vehicleInfoDaldaRenCardBinding, MarkerListener markerListener) {
        super(vehicleInfoDaldaRenCardBinding.root);
        // Only the listener is null-checked; a null binding would already fail when its root is
        // read in the super call.
        Intrinsics.checkNotNullParameter(markerListener, "listener");
        this.itemBinding = vehicleInfoDaldaRenCardBinding;
        this.listener = markerListener;
    }
}
