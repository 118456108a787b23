/*
 * Resolves the AppTourRepository from the root of the scope's dependency registry each time it is
 * invoked.
 */
package shared.library.apptour.domain.realm

import di.InjectionScope
import registry.DependencyRegistry
import storage.AppTourRepository

internal class AppTourDependencyInjection(private val scope: InjectionScope) :
    () -> AppTourRepository {
    override fun invoke(): AppTourRepository {
        // The cast throws if the container holds another registry type.
        return (scope.getContainer().registry as DependencyRegistry).root
            .get<AppTourRepository>(null, AppTourRepository::class, null)
    }
}
