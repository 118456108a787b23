package app.veldaria.ui;

import app.ui.binding.HelpSheetItemBinding;

import z3.BindingViewHolder;

/**
 * Keeps the item binding for the adapter. Its root becomes the item view.
 */
public final class EquipmentSummaryHolder extends BindingViewHolder {

    public final HelpSheetItemBinding model;

    public EquipmentSummaryHolder(HelpSheetItemBinding helpSheetItemBinding) {
        super(helpSheetItemBinding.rootView);
        this.model = helpSheetItemBinding;
    }
}
