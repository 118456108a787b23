/*
 * The state shared with MainActivity is its items list, which holds the back stack seen on the
 * previous call. Each call compares the destination IDs in that list with those in the navigation
 * controller's current back stack. It redirects with NavigationCompat.navigateToTab, passing the
 * activity's dashboard destination IDs, and then overwrites items.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import androidx.navigation.NavBackStackEntry
import com.garvivik.driverapp.android.R
import navigation.NavigationCompat

/**
 * Navigates to the vehicle info tab whenever the destinations on the back stack
 * differ from the ones seen last time.
 */
internal class MainActivityBackStackChangeObserver internal constructor(private val mainActivity: MainActivity) :
    (NavBackStackEntry) -> Unit {
    override fun invoke(navBackStackEntry: NavBackStackEntry) {

        val navMainController = mainActivity.navController

        val currentNavigationStackRoutes =
            navMainController.currentBackStack.value.map { it.destination.id }

        val previousNavigationStackRoutes =
            mainActivity.items?.map { it.destination.id }

        // The stacks are compared as sets, so order and duplicates are ignored. A null previous
        // list counts as changed. Previous [A, B] against current [A, B, C] is changed because C
        // is missing from previous. Previous [A, B] against current [B, A] is not changed.
        val isNavigationStackChanged =
            (previousNavigationStackRoutes?.containsAll(currentNavigationStackRoutes)
                ?.let { !it }
                ?: true) ||
                currentNavigationStackRoutes.containsAll(previousNavigationStackRoutes ?: listOf()).not()
        if (isNavigationStackChanged) {
            NavigationCompat.navigateToTab(
                navMainController,
                navBackStackEntry,
                R.id.navigation_vehicle_info,
                mainActivity.dashboardDestinationIds
            )
        }
        // This runs only after the comparison so that the next call compares against this stack.
        // Saving it earlier would make the two lists always equal.
        mainActivity.items = navMainController.currentBackStack.value
    }
}
