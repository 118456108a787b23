/*
 * RecyclerView holder for one page. It keeps the binding whose primary view, a LinearLayout, is
 * the item root.
 */
package app.util3;

import android.widget.LinearLayout;

import app.ui.binding.ViewHolderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final ViewHolderBinding binding;

    public PageViewHolder(ViewHolderBinding binding) {
        super((LinearLayout) binding.primaryView);
        this.binding = binding;
    }
}
