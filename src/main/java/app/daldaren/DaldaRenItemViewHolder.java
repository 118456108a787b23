/*
 * Feedback row holder that keeps the feedback item binding, whose root becomes the item view;
 * DaldaRenClickListener reads its position on clicks.
 */
package app.daldaren;

import com.garvivik.driverapp.android.databinding.ListItemDaldaRenFeedbackViewBinding;

public final class DaldaRenItemViewHolder extends DaldaRenBaseViewHolder {
    public final ListItemDaldaRenFeedbackViewBinding binding;

    public DaldaRenItemViewHolder(ListItemDaldaRenFeedbackViewBinding itemViewBinding) {
        super(itemViewBinding.getRoot());
        this.binding = itemViewBinding;
    }
}
