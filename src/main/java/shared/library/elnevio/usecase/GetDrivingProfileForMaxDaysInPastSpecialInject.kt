/*
 * Resolves ElneVioRepository from the root scope of the scope's DependencyRegistry on every call,
 * casting both the registry and the result.
 */
package shared.library.elnevio.usecase

import ak.ElneVioRepository
import di.InjectionScope
import li.DependencyRegistry

internal class GetDrivingProfileForMaxDaysInPastSpecialInject(
    private val scope: InjectionScope,
) : () -> ElneVioRepository {

    override fun invoke(): ElneVioRepository =
        (scope.getContainer().registry as DependencyRegistry).rootScope
            .get(null, ElneVioRepository::class, null) as ElneVioRepository
}
