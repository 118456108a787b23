/*
 * Wraps an upstream flow and, on each collection, picks a collector by type. Type 0 uses a
 * DistinctUntilChangedCollector, type 1 uses MappingCollector type 0, and any other type uses the
 * feature-flag MappingCollector.
 */
package flow.operators

import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import shared.library.featureconfiguration.FeatureTypeEnum

class SwitchFlow(
    val upstream: Flow<Any?>,
    val transform: Serializable,
    val type: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // type selects the collector; transform is a function for 0 and 1, a feature type otherwise
        val genericCollector: FlowCollector<Any?> = when (type) {
            0 -> {
                // This flag is created for each collect call, so separate collections do not share
                // it.
                val processedFirst = Ref.BooleanRef()
                DistinctUntilChangedCollector(processedFirst, collector, transform as Function2<*, *, *>)
            }

            1 -> MappingCollector(collector, 0, transform as Function2<*, *, *>)
            else -> MappingCollector(collector, 1, transform as FeatureTypeEnum)

        }
        upstream.collect(genericCollector)
    }
}
