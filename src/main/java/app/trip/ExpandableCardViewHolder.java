/*
 * Keeps a view binding whose primary view, an ExpandableCardView, becomes the holder's row view;
 * the cast throws if that view is of another type.
 */
package app.trip;

import com.garvivik.driverapp.android.mobile.ui.common.ExpandableCardView;

import app.ui.binding.ViewHolderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ExpandableCardViewHolder extends RecyclerView.ViewHolder {
    public final ViewHolderBinding binding;

    public ExpandableCardViewHolder(ViewHolderBinding parameter) {
        super((ExpandableCardView) parameter.primaryView);
        this.binding = parameter;
    }
}
