/*
 * Holds the views of the select-equipment screen in final fields so callers reach them without
 * further lookups. The constructor only stores its sixteen arguments and does no lookup, inflation
 * or null check, so whatever the caller passes, null included, is what the fields hold. getRoot
 * hands back the root layout, which serves as the screen's content view.
 */
package com.garvivik.driverapp.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import app.ui.binding.ViewHolderBinding;

/**
 * Binding of fragment_select_equipment (a layout the build's generator skips): SelectEquipmentFragment
 * looks its views up itself and hands them over, the search bar as a ViewHolderBinding.
 */
public final class FragmentSelectEquipmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Chip busFilterChip;
    public final TextView cancelButton;
    /**
     * errorGroup and notFoundGroup are ConstraintLayout Groups; setting a group's visibility sets
     * it for every view the group references, so the error and not-found states show or hide as a
     * unit.
     */
    public final Group errorGroup;
    public final Button errorRetryButton;
    public final TextView notFoundFirstInfo;
    public final Group notFoundGroup;
    public final TextView notFoundSecondInfo;
    public final TextView notFoundTitle;
    public final ProgressBar progress;
    public final ViewHolderBinding searchBar;
    public final TextView selectButton;
    public final RecyclerView selectedVehiclesList;
    public final Chip trailerFilterChip;
    public final Chip truckFilterChip;
    public final RecyclerView vehicleRecycler;

    /**
     * Arguments are positional and several share a type: five TextViews, three Chips, two
     * RecyclerViews and two Groups. A swapped pair of the same type still compiles but binds the
     * wrong view, so callers must keep this order.
     */
    public FragmentSelectEquipmentBinding(ConstraintLayout root, Chip busFilterChip, TextView cancelButton, Group errorGroup,
            Button errorRetryButton, TextView notFoundFirstInfo, Group notFoundGroup, TextView notFoundSecondInfo,
            TextView notFoundTitle, ProgressBar progress, ViewHolderBinding searchBar, TextView selectButton,
            RecyclerView selectedVehiclesList, Chip trailerFilterChip, Chip truckFilterChip, RecyclerView vehicleRecycler) {
        this.root = root;
        this.busFilterChip = busFilterChip;
        this.cancelButton = cancelButton;
        this.errorGroup = errorGroup;
        this.errorRetryButton = errorRetryButton;
        this.notFoundFirstInfo = notFoundFirstInfo;
        this.notFoundGroup = notFoundGroup;
        this.notFoundSecondInfo = notFoundSecondInfo;
        this.notFoundTitle = notFoundTitle;
        this.progress = progress;
        this.searchBar = searchBar;
        this.selectButton = selectButton;
        this.selectedVehiclesList = selectedVehiclesList;
        this.trailerFilterChip = trailerFilterChip;
        this.truckFilterChip = truckFilterChip;
        this.vehicleRecycler = vehicleRecycler;
    }

    @Override
    public View getRoot() {
        // Returns the root field itself, so the screen's content view is that ConstraintLayout.
        return root;
    }
}
