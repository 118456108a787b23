package app.util3;

import android.widget.LinearLayout;

import app.ui.binding.ViewHolderBinding;

import z3.s1_2;

public final class PageViewHolder extends s1_2 {
    public final ViewHolderBinding binding;

    public PageViewHolder(ViewHolderBinding binding) {
        // The binding's primary view must be a LinearLayout; it becomes the holder's item view.
        super((LinearLayout) binding.primaryView);
        this.binding = binding;
    }
}
