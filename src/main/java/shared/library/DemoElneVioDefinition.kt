/*
 * Koin definition that answers an EvaluationSource request with a fresh DrivingProfileDataSource;
 * scope and parameters go unused.
 */
package shared.library

import app.driving.DrivingProfileDataSource
import app.driving.EvaluationSource

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless object, so one instance can be registered and invoked for every resolution.
 */
object DemoElneVioDefinition : Lambda<EvaluationSource>(2), Function2<Scope, ParametersHolder, EvaluationSource> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): EvaluationSource {
        // EvaluationSource is backed by DrivingProfileDataSource, which must implement that
        // interface.
        return DrivingProfileDataSource();
    }
}
