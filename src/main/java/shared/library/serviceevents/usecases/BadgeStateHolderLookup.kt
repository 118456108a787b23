/*
 * Resolves the badge state holder from the Koin root scope on every invoke, so callers can treat
 * the lookup as a plain no-argument function.
 */
package shared.library.serviceevents.usecases

import shared.library.bottombarbadge.datasource.BottomBarBadgeDataSource as BadgeStateHolder
import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi

class BadgeStateHolderLookup(
	private val koinComponent: KoinComponent
) : Function0<BadgeStateHolder> {
	@OptIn(KoinInternalApi::class)
	override fun invoke(): BadgeStateHolder =
		koinComponent.getKoin().scopeRegistry.rootScope.get()
}
