/*
 * Holds the interval picker's recycler view and the DrivingProfileIntervalAdapter made with it,
 * which starts with empty items, no listener and Daily selected. The holder creates the adapter
 * once, and getPickerAdapter hands it out to be filled and attached.
 */
package app.trip;

import app.ui.binding.RecyclerItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import shared.library.elnevio.domain.DrivingProfileIntervalType;

public final class IntervalPickerViewHolder extends BaseTripViewHolder {
    public final RecyclerItemBinding binding;
    public final DrivingProfileIntervalAdapter intervalAdapter;

    public IntervalPickerViewHolder(RecyclerItemBinding binding) {
        super(binding.recyclerView);
        Intrinsics.checkNotNullExpressionValue(binding.recyclerView, "getRoot(...)");
        this.binding = binding;
        ArrayList items = new ArrayList();
        DrivingProfileIntervalType defaultInterval = DrivingProfileIntervalType.Daily;
        // Daily is a constant, so this null check always passes.
        Intrinsics.checkNotNullParameter(defaultInterval, "selectedTimeInterval");
        DrivingProfileIntervalAdapter controller = new DrivingProfileIntervalAdapter();
        controller.items = items;
        controller.listener = null;
        controller.selectedInterval = defaultInterval;
        this.intervalAdapter = controller;
    }

    /** The interval picker's adapter. */
    public final DrivingProfileIntervalAdapter getPickerAdapter() {
        return intervalAdapter;
    }
}
