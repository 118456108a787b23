/*
 * Holds a primary-button binding and gives its root field to RecyclerView as the row view.
 */
package app.dordator;

import android.widget.FrameLayout;

import app.ui.binding.PrimaryButtonItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FrameLayoutViewHolder extends BaseViewHolder {
    public final PrimaryButtonItemBinding binding;

    public FrameLayoutViewHolder(PrimaryButtonItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
