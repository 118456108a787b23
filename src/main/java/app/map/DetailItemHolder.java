/*
 * A RecyclerView holder built around an ExpandableCardBinding. The constructor sets only data, so
 * controller and binding stay null until assigned elsewhere.
 */
package app.map;

import app.ui.binding.ExpandableCardBinding;
import app.ui.binding.ListItemViewBinding;
import app.ui.binding.ViewHolderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailItemHolder extends RecyclerView.ViewHolder {
    public ViewHolderBinding controller;
    public final ExpandableCardBinding data;
    public ListItemViewBinding binding;

    public DetailItemHolder(ExpandableCardBinding data) {
        super(data.getRoot());
        this.data = data;
    }
}
