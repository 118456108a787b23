/*
 * Serves two layouts. Kind 0 is a ConstraintLayout screen with a TabLayout and a ViewPager2; kind
 * 1 is a LinearLayout screen with a NestedScrollView and two list-item bindings. Each constructor
 * sets bindingKind and fills the shared fields, and getRoot returns rootLayout for kind 0 and
 * contentLayout otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    public final int bindingKind;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    /**
     * Despite the name, this is a Button under kind 0 and a NestedScrollView under kind 1.
     */
    public final View scrollView;

    public final ConstraintLayout rootLayout;

    public final TextView detailText;

    /**
     * Object: a Barrier under kind 0 and a ListItemViewBinding under kind 1.
     */
    public final Object barrierView;

    public final TextView footerText;

    /**
     * A TextView under kind 0 and an ImageView under kind 1.
     */
    public final View dividerView;

    /**
     * A TabLayout under kind 0 and an ImageView under kind 1.
     */
    public final View tabLayout;

    public final TextView summaryText;

    /**
     * Object: a ViewPager2 under kind 0 and a ListItemViewBinding under kind 1; cast it only after
     * checking bindingKind.
     */
    public final Object pager;

    public TabPagerBinding(ConstraintLayout rootLayout, Button scrollView, Barrier barrierView, LinearLayout contentLayout, TextView titleText, TextView detailText, TabLayout tabLayout, TextView footerText, TextView summaryText, ViewPager2 pager, TextView dividerView) {
        this.bindingKind = 0;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.barrierView = barrierView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.detailText = detailText;
        this.tabLayout = tabLayout;
        this.footerText = footerText;
        this.summaryText = summaryText;
        this.pager = pager;
        this.dividerView = dividerView;
    }

    public TabPagerBinding(LinearLayout contentLayout, TextView titleText, NestedScrollView scrollView, ConstraintLayout rootLayout, TextView detailText, ListItemViewBinding barrierView, TextView footerText, ImageView dividerView, ImageView tabLayout, TextView summaryText, ListItemViewBinding pager) {
        this.bindingKind = 1;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.detailText = detailText;
        this.barrierView = barrierView;
        this.footerText = footerText;
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.summaryText = summaryText;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        // Only kind 0 reaches the final return of rootLayout. Kind 1 takes the default branch and
        // returns the LinearLayout it was built with.
        switch (this.bindingKind) {
            default:
                return this.contentLayout;
            case 0:
                break;
        }
        return this.rootLayout;
    }
}
