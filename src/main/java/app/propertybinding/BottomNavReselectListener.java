/*
 * Listens for navigation destination changes and keeps a bottom navigation view's indicator in
 * step with its selection. On each change it compares the view's current selected item id with the
 * id last recorded in the view's selectedItemId field. Only when they differ does it animate the
 * indicator to the new item and record that id, so a change that leaves the selection unchanged
 * triggers no animation.
 */
package app.propertybinding;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.common.CustomBottomNavigationView;


public final class BottomNavReselectListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    /**
     * The listener writes this view's selectedItemId field directly as well as calling its
     * animation method.
     */
    public final CustomBottomNavigationView view;

    public BottomNavReselectListener(CustomBottomNavigationView customBottomNavigationView) {
        this.view = customBottomNavigationView;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, android.os.Bundle arguments) {
        int i = CustomBottomNavigationView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.view, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
        if (this.view.getSelectedItemId() != this.view.selectedItemId) {
            CustomBottomNavigationView customBottomNavigationView = this.view;
            customBottomNavigationView.animateIndicatorToItem(customBottomNavigationView.getSelectedItemId(), true);
            this.view.selectedItemId = this.view.getSelectedItemId();
        }
    }
}
