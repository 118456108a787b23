/*
 * Footer row holder that keeps the sent-message list item binding and gives its root view to the
 * base holder.
 */
package app.daldaren;

import com.garvivik.driverapp.android.databinding.ListItemDaldaRenSentMessageViewBinding;

public final class DaldaRenFooterViewHolder extends DaldaRenBaseViewHolder {
    public final ListItemDaldaRenSentMessageViewBinding binding;

    public DaldaRenFooterViewHolder(ListItemDaldaRenSentMessageViewBinding expandableItemBinding) {
        super(expandableItemBinding.getRoot());
        this.binding = expandableItemBinding;
    }
}
