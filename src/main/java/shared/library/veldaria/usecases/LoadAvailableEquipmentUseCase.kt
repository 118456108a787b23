/*
 * Builds a cold flow of view states for one equipment category: a loading state first, then one
 * result state. A null search text fetches all available equipment, and any non-null text runs a
 * search instead. An empty result is split by whether the search text was null or empty, and a
 * non-empty result is sorted before it is emitted. Because the flow is cold, each new collection
 * runs the fetch again.
 */
package shared.library.veldaria.usecases

import di.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import li.b_2
import logging.AppLog
import model.EquipmentList
import shared.library.veldaria.domain.EquipmentFetchType
import source.EquipmentDataSource
import ui.ViewState

public class LoadAvailableEquipmentUseCase(
    private val fetchType: EquipmentFetchType,
    private val searchText: String?,
) : a_2 {
    // resolved lazily from the root scope of the injection container
    private val dataSource: EquipmentDataSource by lazy {
        (t().u as b_2).b.b(null, EquipmentDataSource::class, null) as EquipmentDataSource
    }

    fun execute(): Flow<ViewState> = flow {
        // The loading state goes out before the data-source call, so a collector can show progress
        // while the fetch suspends.
        AppLog.i(message = "${this@LoadAvailableEquipmentUseCase::class.simpleName} - loading")
        emit(
            value = ViewState(
                isLoading = true,
            )
        )
        // Only null picks the full fetch; a non-null text goes to searchEquipment even if it has
        // no characters.
        val availableEquipment = when (val search = searchText) {
            null -> dataSource.fetchAvailableEquipment(fetchType)
            else -> dataSource.searchEquipment(fetchType, search)
        }
        when {
            availableEquipment.isEmpty() -> {
                when {
                    // no equipment available
                    searchText.isNullOrEmpty() -> {
                        AppLog.i(message = "${LoadAvailableEquipmentUseCase::class.simpleName} - emit empty equipment list (no equipment available)")
                        emit(
                            value = ViewState(
                                showEmptyEquipmentList = true,
                                isSearchFilterApplied = false,
                            )
                        )
                    }

                    // no search results found
                    else -> {
                        AppLog.i(message = "${LoadAvailableEquipmentUseCase::class.simpleName} - emit empty equipment list (no search results found)")
                        emit(
                            value = ViewState(
                                isSearchFilterApplied = true,
                                showEmptyEquipmentList = true,
                            )
                        )
                    }
                }
            }

            else -> {
                AppLog.i(message = "${this@LoadAvailableEquipmentUseCase::class.simpleName} - emit equipment list")
                // Sorting by unitName happens here, so units fetched as B, A, C are emitted as A,
                // B, C.
                emit(
                    value = ViewState(
                        equipment = EquipmentList(availableEquipment.sortedBy { it.unitName }),
                    )
                )
            }
        }
    }
}
