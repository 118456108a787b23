package com.garvivik.driverapp.android.mobile.ui.selectequipment;

import app.cache.EquipmentFilters;
import app.util3.DebouncedTextListener;

/**
 * The equipment search field: once typing pauses, the text becomes the name filter of the list.
 */
public final class SelectEquipmentSearchListener implements DebouncedTextListener {
    private final SelectEquipmentViewModel viewModel;

    public SelectEquipmentSearchListener(SelectEquipmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDelayedTextChanged(String text) {
        viewModel.equipmentNameFilter = text;
        EquipmentFilters filters = viewModel.veldaRia.copy();
        filters.searchString = text;
        viewModel.updateSelection(filters);
    }

    @Override
    public void onTextChangedImmediately(String text) {
    }
}
