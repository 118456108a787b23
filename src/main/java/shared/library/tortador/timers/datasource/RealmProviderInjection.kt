/*
 * Supplies a RealmProvider by resolving it from the injection scope's container each time it is
 * invoked.
 */
package shared.library.tortador.timers.datasource

import database.RealmProvider
import di.InjectionScope

class RealmProviderInjection(private val component: InjectionScope) :
    Function0<RealmProvider> {

    override fun invoke(): RealmProvider {
        return component.container().registry.resolver.get(type = RealmProvider::class)
    }
}
