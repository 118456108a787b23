/*
 * Resolves the BrideVexDataSourceProvider for the details use case from the root scope through
 * getClock(), with no qualifier and no parameters.
 */
package shared.library.brideVex.usecase

import app.clock.ClockProvider
import app.bridevex.data.BrideVexDataSourceProvider

class GetBrideVexDetailsUseCaseInjector(val koinComponent: ClockProvider) : Function0<BrideVexDataSourceProvider> {
    override fun invoke(): BrideVexDataSourceProvider =
        koinComponent.getClock().instance.root.get(
            null,
            BrideVexDataSourceProvider::class,
            null
        )
}
