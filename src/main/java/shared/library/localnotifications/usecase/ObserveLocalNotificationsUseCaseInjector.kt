package shared.library.localnotifications.usecase

import shared.library.localnotifications.datasource.LocalNotificationsDataSource
import org.koin.core.component.KoinComponent

/**
 * Koin's get throws if no LocalNotificationsDataSource is bound when this is invoked.
 */
class ObserveLocalNotificationsUseCaseInjector(
    private val owner: KoinComponent
) : () -> LocalNotificationsDataSource {

    // Resolves the data source from the root Koin scope.
    override fun invoke(): LocalNotificationsDataSource {
        return owner.getKoin().get()
    }
}
