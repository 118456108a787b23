package shared.library.serviceevents.usecases

import jn.BadgeStateHolder
import org.koin.core.component.KoinComponent

class BadgeStateHolderLookup(
	private val koinComponent: KoinComponent
) : Function0<BadgeStateHolder> {
	/**
	 * Resolves from the Koin root scope on every call, not at construction.
	 */
	override fun invoke(): BadgeStateHolder =
		koinComponent.getKoin().scopeRegistry.rootScope.get()
}
