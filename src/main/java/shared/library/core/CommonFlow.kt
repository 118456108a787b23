/*
 * Runs block with this collector as its receiver and emits nothing itself.
 */
package shared.library.core

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <R : Any, P : Any> FlowCollector<Any?>.commonFlow(
    block: suspend FlowCollector<Any?>.() -> Unit
) {
    block.invoke(this)
}
