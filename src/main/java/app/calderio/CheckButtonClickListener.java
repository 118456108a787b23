/*
 * Handles clicks on the positive and negative buttons of a check item row. It reports the chosen
 * result, the row's current adapter position and the row's binding to
 * PerformCheckAdapter.onItemSelected.
 */
package app.calderio;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.calderio.PerformCheckAdapter;
import shared.library.checklist.domain.performcheck.ItemCheckResult;

public final class CheckButtonClickListener implements View.OnClickListener {

    // 0: positive result, otherwise negative
    public final int checkMode;

    public final PerformCheckAdapter fragment;

    public final ItemCheckViewHolder itemBinding;

    public CheckButtonClickListener(PerformCheckAdapter fragment, ItemCheckViewHolder itemBinding, int checkMode) {
        this.checkMode = checkMode;
        this.fragment = fragment;
        this.itemBinding = itemBinding;
    }

    @Override
    public final void onClick(View it) {
        // Any checkMode other than 0 reports NEGATIVE, so a mode of 1 or 5 behaves the same. The
        // position is read at click time, so it follows rows moved after binding. RecyclerView
        // gives NO_POSITION (-1) while the row is detached or pending layout, and that value is
        // passed on unchanged.
        switch (this.checkMode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.itemBinding, "$this_apply");

                Intrinsics.checkNotNull(it);
                this.fragment.onItemSelected(it, this.itemBinding.getBindingAdapterPosition(), ItemCheckResult.POSITIVE, this.itemBinding.binding);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.itemBinding, "$this_apply");

                Intrinsics.checkNotNull(it);
                this.fragment.onItemSelected(it, this.itemBinding.getBindingAdapterPosition(), ItemCheckResult.NEGATIVE, this.itemBinding.binding);
                return;
        }
    }
}
