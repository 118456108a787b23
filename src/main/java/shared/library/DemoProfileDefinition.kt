/*
 * Koin definition that answers ProfileDataSource with a LocalProfileDataSource built from its
 * no-argument constructor; the passed scope and parameters are unused.
 */
package shared.library

import app.profile.LocalProfileDataSource
import app.profile.ProfileDataSource

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoProfileDefinition : Lambda<ProfileDataSource>(2), Function2<Scope, ParametersHolder, ProfileDataSource> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ProfileDataSource {
        return LocalProfileDataSource();
    }
}
