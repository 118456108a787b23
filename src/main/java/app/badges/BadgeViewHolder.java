/*
 * Holds one badge tile: the binding's container becomes the item view, and the binding is kept for
 * binding data later.
 */
package app.badges;

import app.ui.binding.ImageItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final ImageItemBinding binding;

    public BadgeViewHolder(ImageItemBinding imageItemBinding) {
        super(imageItemBinding.container);
        this.binding = imageItemBinding;
    }
}
