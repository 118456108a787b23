/*
 * Runnable that performs one of three small UI actions on a stored target, chosen by an integer
 * kind. The target is cast to the type that kind expects, so a mismatched pair throws
 * ClassCastException when run. Callers can hand such an action to a Handler and have it run later.
 */
package app.departure.nav;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CircularProgressBinding;

import com.garvivik.driverapp.android.mobile.ui.garnetor.quests.quests_list.QuestsListContainerFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import app.propertybinding.HorizontalSpacingItemDecoration;

public final class DeferredUiAction implements Runnable {
    /**
     * 0 shows the progress binding's views, 1 adds a spacing decoration, and any other value
     * switches the quests pager.
     */
    public final int kind;
    public final Object runnable;

    public DeferredUiAction(Object obj, int i) {
        this.kind = i;
        this.runnable = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.runnable;
        ImageView imageView;
        TextView textView;
        switch (i) {
            case 0:
                CircularProgressBinding circularProgressBinding = (CircularProgressBinding) obj;
                imageView = circularProgressBinding.iconView;
                // All three views become visible. ScrollRangeLayoutListener posts this kind when
                // the departures list fits on screen.
                ViewUtils.showView(imageView);
                textView = circularProgressBinding.subtitleText;
                ViewUtils.showView(textView);
                textView = circularProgressBinding.titleText;
                ViewUtils.showView(textView);
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) obj;
                // Each run adds a new decoration instance, so repeated runs stack their spacing
                // offsets.
                recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration());
                return;
            default:
                QuestsListContainerFragment questsListContainerFragment = (QuestsListContainerFragment) obj;
                // Selects pager index 1, which is the second page.
                questsListContainerFragment.getBinding().viewPager.setCurrentItem(1);
                return;
        }
    }
}
