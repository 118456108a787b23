package notifications

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import shared.library.localnotifications.datasource.LocalNotificationsDataSource
import shared.library.localnotifications.datasource.LocalNotificationsRepository

/**
 * Observes the local notifications: the repository bound in Koin publishes the notifications
 * not displayed yet, and its flow is read on [dispatcher]: the main thread, which the collectors run
 * on, so that they subscribe as they start, before a later load publishes (the flow has no replay).
 */
class LocalNotificationsUseCase(val subscribers: Int) : KoinComponent {
    val repository: LocalNotificationsRepository by lazy { get<LocalNotificationsDataSource>() as LocalNotificationsRepository }
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
