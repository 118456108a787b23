package shared.library.infringements.usecase

import di.InjectionScope
import registry.DependencyRegistry
import repository.InfringementsRepository

/**
 * Each call does a fresh root-scope lookup instead of keeping the repository.
 */
class DetailsRepositoryInjector(
  private val scope: InjectionScope,
) : () -> InfringementsRepository {
  override operator fun invoke(): InfringementsRepository {
    // Resolved from the root scope without a qualifier or parameters
    return (scope.getContainer().registry as DependencyRegistry).rootScope.get(
      null,
      InfringementsRepository::class,
      null,
    )
  }
}
