/*
 * Resolves a BadgeRepository from the component's Koin container each time it is invoked.
 */
package shared.library.garnetor.usecases

import org.koin.core.component.KoinComponent
import mock.BadgeRepository

private class GetQuestsHistoryUseCaseDependencyLazy(
    private val component: KoinComponent
) : Function0<BadgeRepository> by ({
    component.getKoin().get<BadgeRepository>()
})
