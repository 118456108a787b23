package app.findmap.sheet;

import app.ui.binding.MapFiltersBinding;

// Holds the references to the other objects involved in the filtersheet
public final class FilterSheetRefs {
    /**
     * Added together with its owner to the charging speed slider's M list in bindListeners.
     */
    public final MapFiltersBinding binding;
    public final MapFiltersBottomSheet owner;

    public FilterSheetRefs(MapFiltersBinding binding, MapFiltersBottomSheet owner) {
        this.binding = binding;
        this.owner = owner;
    }
}
