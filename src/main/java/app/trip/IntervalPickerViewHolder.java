package app.trip;

import app.ui.binding.RecyclerItemBinding;

import bh.g_2;

import java.util.ArrayList;

import shared.library.elnevio.domain.DrivingProfileIntervalType;

/**
 * Holder for the interval picker list. It owns its own adapter instance.
 */
public final class IntervalPickerViewHolder extends BaseTripViewHolder {
    public final RecyclerItemBinding binding;
    public final DrivingProfileIntervalAdapter intervalAdapter;

    public IntervalPickerViewHolder(RecyclerItemBinding binding) {
        super(binding.recyclerView);
        g_2.n(binding.recyclerView, "getRoot(...)");
        this.binding = binding;
        // The adapter starts with an empty list and no listener, so it shows no rows until callers
        // fill these fields.
        ArrayList items = new ArrayList();
        // Daily is preselected. Binding marks the matching row as selected.
        DrivingProfileIntervalType defaultInterval = DrivingProfileIntervalType.Daily;
        g_2.o(defaultInterval, "selectedTimeInterval");
        DrivingProfileIntervalAdapter controller = new DrivingProfileIntervalAdapter();
        controller.items = items;
        controller.listener = null;
        controller.selectedInterval = defaultInterval;
        this.intervalAdapter = controller;
    }
}
