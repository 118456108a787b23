package shared.library.remoteconfig

import shared.library.AppError
import shared.library.AppErrorType

/**
 * Base for remote config failures; both AppError arguments are null.
 */
sealed class GetRemoteConfigError : AppError(null, null) {
    private companion object {
        val ERROR_TYPE = AppErrorType.REMOTE_CONFIG_ERROR
        const val MESSAGE = "Failed to get remote config"
    }

    /** The remote config, with the version gate, could not be fetched. */
    object VERSION : GetRemoteConfigError()

}
