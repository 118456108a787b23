package shared.library.serviceevents.usecases

import kp.NotificationsHolder
import org.koin.core.component.KoinComponent

class NotificationsHolderLookup(
	private val koinComponent: KoinComponent
) : Function0<NotificationsHolder> {
	/**
	 * Resolves from the Koin root scope on every call, not at construction.
	 */
	override fun invoke(): NotificationsHolder =
		koinComponent.getKoin().scopeRegistry.rootScope.get()
}
