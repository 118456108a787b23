/*
 * Handles clicks on a feedback row by reading the holder's adapter position at click time. It
 * hands that position to the DaldaRenFragment held as the adapter's listener, through
 * submitFeedback. The action code fixed at construction chooses the flag: 0 sends false, and any
 * other value sends true.
 */
package app.daldaren;

import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren.DaldaRenAdapter;
import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren.DaldaRenFragment;

public final class DaldaRenClickListener implements View.OnClickListener {
    public final int action;
    public final DaldaRenAdapter adapter;
    public final DaldaRenItemViewHolder holder;

    /**
     * Every click reports the position of this captured holder, whichever view delivered the
     * click.
     */
    public DaldaRenClickListener(DaldaRenAdapter daldaRenAdapter, DaldaRenItemViewHolder daldaRenItemViewHolder, int i) {
        this.action = i;
        this.adapter = daldaRenAdapter;
        this.holder = daldaRenItemViewHolder;
    }

    // Both actions pass the holder's position to the fragment; only the flag differs.
    @Override
    public final void onClick(View view) {
        int i = this.action;
        final DaldaRenItemViewHolder this_apply = this.holder;
        final DaldaRenAdapter adapter = this.adapter;
        switch (i) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // The position is read at click time, so a row that has moved reports its current
                // slot. While the holder is not bound, RecyclerView returns NO_POSITION (-1),
                // which is then passed on.
                int position = this_apply.getBindingAdapterPosition();
                // The adapter's listener must be a DaldaRenFragment, or this cast throws
                // ClassCastException.
                DaldaRenFragment daldaRenFragment = (DaldaRenFragment) adapter.listener;
                daldaRenFragment.submitFeedback(position, false);
                return;
            }
            // Reached for every action other than 0, for example 1, so only 0 sends false.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                int position = this_apply.getBindingAdapterPosition();
                DaldaRenFragment daldaRenFragment = (DaldaRenFragment) adapter.listener;
                daldaRenFragment.submitFeedback(position, true);
                return;
            }
        }
    }
}
