/*
 * Groups a swipe-to-refresh root with a header binding, four drive-time progress section bindings
 * and a footer binding, all passed in already built. getRoot returns the first constructor
 * argument, rootView.
 */
package app.ui.binding;

import android.view.View;

import com.garvivik.driverapp.android.mobile.utils.CustomSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ListRefreshBinding implements ViewBinding {
    public final CustomSwipeRefreshLayout rootView;

    public final DetailsBinding footer;

    public final ProfileBinding header;

    public final CustomSwipeRefreshLayout root;

    public final DriveTimeProgressBinding sectionFour;

    public final DriveTimeProgressBinding sectionOne;

    public final DriveTimeProgressBinding sectionThree;

    public final DriveTimeProgressBinding sectionTwo;

    /**
     * Arguments are positional and all four section parameters share one type, so swapping
     * sectionOne through sectionFour still compiles.
     */
    public ListRefreshBinding(
        final CustomSwipeRefreshLayout rootView,
        final ProfileBinding header,
        final DriveTimeProgressBinding sectionOne,
        final DriveTimeProgressBinding sectionTwo,
        final DriveTimeProgressBinding sectionThree,
        final DriveTimeProgressBinding sectionFour,
        final DetailsBinding footer,
        final CustomSwipeRefreshLayout root
    ) {
        this.rootView = rootView;
        this.header = header;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.footer = footer;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
