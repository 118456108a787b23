/*
 * Runs block with collector as its receiver and adds no error handling.
 */
package shared.library

import collector.StateCollector

internal suspend fun BaseUseCaseCommonFlow(
    collector: StateCollector<Any?>,
    block: suspend StateCollector<Any?>.() -> Unit
) {
    block(collector)
}
