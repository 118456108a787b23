package app.findmap.sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivik.driverapp.android.databinding.FragmentDaldaRenBinding;
import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren.DaldaRenFragment;

/**
 * Focus listener of the driver's guide question field (kind 1): when the field gets focus the
 * keyboard opens, so the conversation is scrolled to its last row to stay in view.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final FragmentDaldaRenBinding binding;
    public final DaldaRenFragment fragment;
    public final int kind;

    public FocusChangeListener(FragmentDaldaRenBinding binding, DaldaRenFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        RecyclerView list = binding.daldaRenList;
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            list.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
