/*
 * Koin definition binding LaunchDarklyDataSource to LaunchDarklyDemoDataSource, so code that asks
 * for LaunchDarklyDataSource gets the demo class, built with no arguments and without reading the
 * scope or parameters.
 */
package shared.library

import launchdarklydemo.LaunchDarklyDemoDataSource
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DemoLaunchDarklyDefinition : Lambda<LaunchDarklyDataSource>(2), Function2<Scope, ParametersHolder, LaunchDarklyDataSource> {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): LaunchDarklyDataSource {
        return LaunchDarklyDemoDataSource();
    }
}
