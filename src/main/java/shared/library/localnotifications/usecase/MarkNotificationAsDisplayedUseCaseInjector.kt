package shared.library.localnotifications.usecase

import shared.library.localnotifications.datasource.LocalNotificationsDataSource
import org.koin.core.component.KoinComponent

/**
 * Each invoke performs a fresh Koin lookup, and the use case's lazy delegate calls it once.
 */
class MarkNotificationAsDisplayedUseCaseInjector(
    private val owner: KoinComponent
) : () -> LocalNotificationsDataSource {

    // Resolves the data source from the root Koin scope.
    override fun invoke(): LocalNotificationsDataSource {
        return owner.getKoin().get()
    }
}
