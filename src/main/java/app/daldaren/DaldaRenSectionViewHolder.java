package app.daldaren;

import app.ui.binding.HelpSheetInnerBinding;

/**
 * The binding's rootView becomes the item view; the binding is kept.
 */
public final class DaldaRenSectionViewHolder extends DaldaRenBaseViewHolder {
    public final HelpSheetInnerBinding binding;

    public DaldaRenSectionViewHolder(HelpSheetInnerBinding helpSheetInnerBinding) {
        super(helpSheetInnerBinding.rootView);
        this.binding = helpSheetInnerBinding;
    }
}
