/*
 * Loads a list of countries and reports it as a flow of UI states. It emits LoadingState first,
 * then fetches either a search result or the full list from the injected repository. It ends with
 * SuccessState, EmptySearchResultState or EmptyState. Failures are left to commonFlowWithDefaults
 * with CountryListError.
 */
package shared.library.dealerLocator.usecase

import app.dealers.DealerRepository as DealerDataSource
import shared.library.FlowWrapper
import shared.library.core.BaseUseCase
import shared.library.dealerLocator.CountryListError
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.result.EmptySearchResultState
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState

class GetCountryListUseCase(
    val countryCode: String?
) : BaseUseCase(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a DealerDataSource binding must be registered
     * before the flow from execute runs.
     */
    private val repository: DealerDataSource by inject()

    fun execute(): FlowWrapper = commonFlowWithDefaults(CountryListError) {
        AppLogger.logInfo("${this@GetCountryListUseCase::class.simpleName} - loading")
        emit(LoadingState)

        // Without a code, or when the search returns nothing, the full list is loaded
        val response = countryCode?.let { repository.filterBy(it) } ?: repository.getCountryList()
        if (response.isEmpty()) {
            // A null or empty code reports EmptyState, so only a non-empty search term that finds
            // nothing yields EmptySearchResultState.
            if (!countryCode.isNullOrEmpty()) {
                AppLogger.logInfo("${GetCountryListUseCase::class.simpleName} - emit empty country list (no search results found)")
                emit(EmptySearchResultState)
            } else {
                AppLogger.logInfo("${GetCountryListUseCase::class.simpleName} - emit empty country list (no country available)")
                emit(EmptyState)
            }
        } else {
            AppLogger.logInfo("${this@GetCountryListUseCase::class.simpleName} - emit country list")
            emit(SuccessState(response))
        }
    }
}
