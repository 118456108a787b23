/*
 * Page-change listener for the perform-check pager that defers its reaction to each page
 * selection.
 */
package app.calderio;

import com.garvivik.driverapp.android.mobile.ui.calderio.PerformCheckFragment;
import androidx.viewpager2.widget.ViewPager2;

public final class PerformCheckCallback extends ViewPager2.OnPageChangeCallback {
    public final PerformCheckFragment fragment;
    public boolean active;

    public PerformCheckCallback(final PerformCheckFragment fragment) {
        this.fragment = fragment;
        this.active = true;
    }

    @Override
    public final void onPageSelected(int position) {
        PerformCheckFragment performCheckFragment = this.fragment;
        // Posting to the fragment's view runs MoveToNextItemRunnable on a later pass of the
        // message queue; requireView throws if the fragment has no view.
        performCheckFragment.requireView().post(new MoveToNextItemRunnable(performCheckFragment, position, this));
    }
}
