/*
 * Answers Koin requests for BadgeRepository with a MockGarneTorDataSource, so code that asks for
 * BadgeRepository gets this class, built with no arguments and without reading the scope or
 * parameters.
 */
package shared.library

import mock.BadgeRepository
import mock.MockGarneTorDataSource

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoGarneTorDefinition : Lambda<BadgeRepository>(2), Function2<Scope, ParametersHolder, BadgeRepository> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): BadgeRepository {
        return MockGarneTorDataSource();
    }
}
