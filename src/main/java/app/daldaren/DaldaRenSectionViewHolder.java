/*
 * Section row holder that keeps the received-message item binding; its root becomes the row's view
 * in the base holder.
 */
package app.daldaren;

import com.garvivik.driverapp.android.databinding.ListItemDaldaRenReceivedMessageViewBinding;

public final class DaldaRenSectionViewHolder extends DaldaRenBaseViewHolder {
    public final ListItemDaldaRenReceivedMessageViewBinding binding;

    public DaldaRenSectionViewHolder(ListItemDaldaRenReceivedMessageViewBinding helpSheetInnerBinding) {
        super(helpSheetInnerBinding.getRoot());
        this.binding = helpSheetInnerBinding;
    }
}
