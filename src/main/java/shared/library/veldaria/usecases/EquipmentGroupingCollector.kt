/*
 * Splits each incoming equipment list state into available, favorite and selected lists and
 * forwards a loading state, then an empty or success state, to the downstream collector.
 */
package shared.library.veldaria.usecases

import kotlinx.coroutines.flow.FlowCollector
import app.cache.AllEquipmentListState
import app.cache.EquipmentListUiState
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState

class EquipmentGroupingCollector(
  private val downstream: FlowCollector<Any?>,
) : FlowCollector<AllEquipmentListState> {
  override suspend fun emit(value: AllEquipmentListState) {
    // Loading precedes every result, so each upstream value produces exactly two downstream
    // emissions.
    downstream.emit(LoadingState)
    if (value.allEquipmentList.isEmpty()) {
      downstream.emit(EmptyState)
    } else {
      val uiState = EquipmentListUiState()
      // For items A (favorite), B (selected) and C (neither), the available list is [C], favorites
      // are [A] and selected is [B].
      uiState.allEquipmentList = value.allEquipmentList.filter { !it.isFavorite && !it.isSelected }
      // Favorites are left at their default when the empty state message is shown
      if (!value.shouldDisplayEmptyStateMessage) {
        uiState.favoriteEquipmentList = value.allEquipmentList.filter { it.isFavorite }
      }

      // An item that is both favorite and selected can appear in both lists.
      uiState.selectedEquipmentList = value.allEquipmentList.filter { it.isSelected }
      uiState.shouldDisplayEmptyStateMessage = value.shouldDisplayEmptyStateMessage
      downstream.emit(SuccessState(uiState))
    }
  }
}
