/*
 * Maps each load state of the checklist screen to the visibility of its progress bar and list, and
 * to the reconnecting banner. Of the four states handled, all but loading show the RETRIEVE_DATA
 * banner.
 */
package com.garvivik.driverapp.android.mobile.ui.calderio

import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

internal class ChecklistListFragmentLoadStateObserver(val fragment: ChecklistListFragment) : (UiState<*>) -> Unit {
    override fun invoke(uiState: UiState<*>) {
        // The when has no else branch, so a UiState outside these four kinds changes nothing on
        // screen.
        when (uiState) {
            // No banner while loading; the list stays hidden until success.
            LoadingState -> {
                ViewUtils.setVisible(fragment.binding.progress, true)
                ViewUtils.setVisible(fragment.binding.checklistRecycler, false)
            }
            is SuccessState<*> -> {
                // The ChecklistItems observer also makes the list visible on every update, so it
                // can be visible before success arrives.
                fragment.showBanner(BannerType.RETRIEVE_DATA)
                ViewUtils.setVisible(fragment.binding.checklistRecycler, true)
                ViewUtils.setVisible(fragment.binding.progress, false)
            }
            is FailureState -> {
                // Failure hides both the list and the progress bar; of the views this observer
                // controls, only the banner is left showing.
                fragment.showBanner(BannerType.RETRIEVE_DATA)
                ViewUtils.setVisible(fragment.binding.progress, false)
                ViewUtils.setVisible(fragment.binding.checklistRecycler, false)
            }
            // Only the banner is shown; progress and list visibility stay as the previous state
            // left them.
            EmptyState -> {
                fragment.showBanner(BannerType.RETRIEVE_DATA)
            }
        }
    }
}
