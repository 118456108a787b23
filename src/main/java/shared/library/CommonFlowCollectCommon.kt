/*
 * Wraps a plain callback as a suspend function, forwarding each collected value unchanged.
 */
package shared.library

internal class CommonFlowCollectCommon(
    private val block: (Any?) -> Unit
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        block(value)
    }
}
