package app.badges;

import app.ui.binding.ImageItemBinding;

import z3.s1_2;

public final class BadgeViewHolder extends s1_2 {
    public final ImageItemBinding binding;

    public BadgeViewHolder(ImageItemBinding imageItemBinding) {
        // The binding's container becomes the holder's item view.
        super(imageItemBinding.container);
        this.binding = imageItemBinding;
    }
}
