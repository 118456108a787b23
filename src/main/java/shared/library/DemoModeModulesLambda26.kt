/*
 * Koin definition that supplies OnboardingRepositoryImpl for OnboardingRepository, constructed
 * with no arguments and independent of the scope and any parameters passed at lookup.
 */
package shared.library

import onboarding.OnboardingRepository
import onboarding.OnboardingRepositoryImpl

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoModeModulesLambda26 : Lambda<OnboardingRepository>(2), Function2<Scope, ParametersHolder, OnboardingRepository> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingRepository {
        return OnboardingRepositoryImpl();
    }
}
