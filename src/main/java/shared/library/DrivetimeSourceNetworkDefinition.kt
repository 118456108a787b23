/*
 * Koin definition for the drive-time data source in network mode: invoke ignores the scope and
 * parameters and returns a new DrivetimeSource built with 1.
 */
package shared.library

import drivetime.source.DriveTimeDataSource as DrivetimeSourceProvider
import drivetime.source.DrivetimeSource as DrivetimeSourceProviderImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DrivetimeSourceNetworkDefinition : Lambda<DrivetimeSourceProvider>(2),
    Function2<Scope, ParametersHolder, DrivetimeSourceProvider> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DrivetimeSourceProvider {
        return DrivetimeSourceProviderImpl(1)
    }

    companion object {
        /**
         * Shared instance that NetworkModeModules passes to module.single.
         */
        @JvmField
        val INSTANCE = DrivetimeSourceNetworkDefinition()
    }
}
