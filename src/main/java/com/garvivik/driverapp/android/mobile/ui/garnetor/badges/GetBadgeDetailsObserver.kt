/*
 * Copies every UiState from the badge details fetch into viewModel.badges, which
 * BadgeDetailsDialogFragment observes to render the sheet.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.badges

import app.badges.BadgeListViewModel as BadgeDetailsViewModel
import app.result.UiState

internal class GetBadgeDetailsObserver(
    private val viewModel: BadgeDetailsViewModel
) : (UiState<*>) -> Unit {
    override fun invoke(dataState: UiState<*>) {
        viewModel.badges.setValue(dataState)
    }

}
