/*
 * Handles a failed access-token fetch on a new coroutine in the given scope, so the call returns
 * before handling finishes. Expired or missing tokens switch the app offline and log out. Any
 * other error is emitted to the collector as a FailureState and must be an AppError for that cast.
 */
package shared.library.authentication.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.result.FailureState
import app.dashboard.ComponentStateMarker
import app.dashboard.SharedState
import shared.library.AppError
import shared.library.authentication.CiamLoginError

val AccessTokenErrorHandler = { collector: FlowCollector<AccessTokenOperation?>, throwable: Throwable, scope: CoroutineScope ->
    scope.launch {
        when (throwable) {
            CiamLoginError.ExpiredTokens,
            CiamLoginError.NullTokens -> {
                // Iterated through an ArrayList copy below, so components added or removed while
                // dialogs show do not disturb the loop.
                val requestsPendingCopy = SharedState.pendingRequests
                val wasOffline = SharedState.isOffline
                SharedState.isOffline = true
                // Dialogs appear only on the first switch into offline; a repeat failure while
                // already offline just logs out again.
                if (wasOffline.not()) {
                    // if the session expires while the app is not offline, show the dialog in every pending component
                    ArrayList(requestsPendingCopy).forEach {
                        if (it is ComponentStateMarker) it.showSessionExpiredDialog()
                    }
                }

                LogoutUseCase().logoutInternal()
            }
            else -> collector.emit(FailureState(throwable as AppError))
        }
    }
    Unit
}
