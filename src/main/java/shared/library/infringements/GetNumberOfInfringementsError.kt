/*
 * Sealed base for failures counting infringements: AppError gets nulls, while the companion holds
 * error code, type and message.
 */
package shared.library.infringements

import errors.ErrorCode
import shared.library.AppError
import shared.library.AppErrorType

sealed class GetNumberOfInfringementsError : AppError(
  message = null,
  errorType = null,
) {
  companion object {
    val errorCode = ErrorCode(4, 0)
    val errorType = AppErrorType.INFRINGEMENTS_ERROR
    val message = "Failed to get number of infringements"
  }
}
