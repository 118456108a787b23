package app.calderio;

import androidx.lifecycle.ViewModelProvider;

import com.garvivik.driverapp.android.mobile.ui.calderio.ChecklistViewModel;
import com.garvivik.driverapp.android.mobile.ui.calderio.PerformCheckFragment;

/**
 * Records the check item page the driver has moved to (PerformCheckCallback posts it on each page
 * change) as the view model's itemCount: the item a defect report returns to, and the page that
 * tells moveToNextItem to jump back to the summary. Nothing is recorded while the callback is
 * switched off (the page change made before leaving for a defect report) or while a jump back to
 * the summary is pending (an item opened from the summary's links).
 */
public final class MoveToNextItemRunnable implements Runnable {
    public final PerformCheckFragment fragment;
    public final int position;
    public final PerformCheckCallback callback;

    public MoveToNextItemRunnable(PerformCheckFragment fragment, int position, PerformCheckCallback callback) {
        this.fragment = fragment;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!this.callback.active || this.fragment.jumpToLastPending || !this.fragment.isAdded()) {
            return;
        }
        // The same activity-scoped view model the fragment holds (activityViewModels).
        ChecklistViewModel viewModel = new ViewModelProvider(this.fragment.requireActivity()).get(ChecklistViewModel.class);
        viewModel.itemCount = this.position;
    }
}
