/*
 * Holds an item binding but, unlike the content holder, uses the binding's linear root as the row
 * view.
 */
package app.dordator;

import android.widget.LinearLayout;

import app.ui.binding.ItemViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LinearLayoutViewHolder extends BaseViewHolder {
    public final ItemViewBinding binding;

    public LinearLayoutViewHolder(ItemViewBinding binding) {
        super(binding.getLinearRoot());
        this.binding = binding;
    }
}
