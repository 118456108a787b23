/*
 * Drives the search bottom sheet from each SearchState. Loading shows only the spinner. Success
 * shows the result list and pushes its items to the controller's adapter. Every other state shows
 * the empty-state container with a message based on the current search text.
 */
package com.garvivik.driverapp.android.mobile.ui.findmap

import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.showView
import app.result.LoadingState
import result.SearchState
import app.result.SuccessState

internal class FindMapFragmentSearchResultsObserver(
    val fragment: FindMapFragment,
) : Function1<SearchState, Unit> {
    override fun invoke(p1: SearchState) {
        val fragment = fragment
        fragment.mapSearchBottomSheetController.also { controller ->
            val state: SearchState = p1

            // Loading is checked first; neither the list nor the empty state is shown while
            // loading.
            val isLoading = state is LoadingState
            controller.binding.let { binding ->
                if (isLoading) {
                    // The spinner's visibility is set directly, while the other views use the
                    // hideView/showView helpers.
                    binding.loadingIndicator.visibility = android.view.View.VISIBLE
                    binding.emptyStateContainer.hideView()
                    binding.rvSearchResult.hideView()
                } else {
                    // Any non-loading state that is not a success, failures included, falls
                    // through to the empty-state branch.
                    if (state is SuccessState<*>) {
                        binding.loadingIndicator.visibility = android.view.View.GONE
                        binding.emptyStateContainer.hideView()
                        binding.rvSearchResult.showView()

                        // Success data must be a list of BottomSheetViewItem; the cast is
                        // unchecked.
                        val markerList = state.data as List<BottomSheetViewItem>
                        val adapter = controller.adapter
                        adapter.setData(markerList)
                        // The whole list is redrawn after every result set.
                        adapter.notifyDataSetChanged()
                    } else {
                        binding.loadingIndicator.visibility = android.view.View.GONE
                        binding.emptyStateContainer.showView()
                        binding.rvSearchResult.hideView()

                        // With empty search text the plain "nearby" message is shown. With text
                        // such as "abc", the query-specific message is formatted with "abc".
                        val emptyMessage = if (controller.searchText.isEmpty()) {
                            DriverApplication.instance.getString(R.string.Map_SearchNoMarkersNearby)
                        } else {
                            DriverApplication.instance.getString(
                                R.string.Map_SearchNoMarkersByQueryNearby,
                                controller.searchText
                            )
                        }
                        binding.noResultsText.text = emptyMessage
                    }
                }
            }
        }
    }
}
