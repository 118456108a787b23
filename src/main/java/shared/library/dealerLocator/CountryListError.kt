/*
 * Declares a sealed AppError for country-list failures, tagged as a dealer-locator error with a
 * fixed message.
 */
package shared.library.dealerLocator

import shared.library.AppError
import shared.library.AppErrorType

sealed class CountryListError(): AppError(
    errorType = errorType, errorMessage = message) {

    companion object {
        private val errorType = AppErrorType.DEALER_LOCATOR_ERROR
        private const val message = "Failed to get country list"
    }
}
