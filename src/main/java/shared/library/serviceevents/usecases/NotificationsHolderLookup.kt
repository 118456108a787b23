/*
 * Resolves the local notifications data source from the Koin root scope on every invoke, exposing
 * it as a no-argument function.
 */
package shared.library.serviceevents.usecases

import shared.library.localnotifications.datasource.LocalNotificationsDataSource as NotificationsHolder
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi

class NotificationsHolderLookup(
	private val koinComponent: KoinComponent
) : Function0<NotificationsHolder> {
	@OptIn(KoinInternalApi::class)
	override fun invoke(): NotificationsHolder =
		koinComponent.getKoin().scopeRegistry.rootScope.get()
}
