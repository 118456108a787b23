/*
 * Sealed base for failures getting infringements: AppError gets nulls, while the companion holds
 * code, type and message.
 */
package shared.library.infringements

import errors.ErrorCode
import shared.library.AppError
import shared.library.AppErrorType

sealed class GetInfringementsError : AppError(
  message = null,
  errorType = null,
) {
  companion object {
    val errorCode = ErrorCode(3, 0)
    val errorType = AppErrorType.INFRINGEMENTS_ERROR
    val message = "Failed to get infringements"
  }
}
