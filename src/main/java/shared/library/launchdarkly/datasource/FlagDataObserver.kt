/*
 * Callback taking a new version string: a null version is ignored, otherwise the flag found for it
 * in the repository is emitted on flagUpdates.
 */
package shared.library.launchdarkly.datasource

import app.flags.Flag
import kotlinx.coroutines.runBlocking
import app.logging2.AppLogger

internal class FlagDataObserver(
    private val repository: LDNetworkRepository,
    private val flagData: Flag,
) : Function1<String?, Unit> {

    override fun invoke(newVersion: String?) {
        AppLogger.logInfo("${repository::class.simpleName} fetchAndObserveFlagData received new value $newVersion")

        // Bridges into suspend calls, so the invoking thread waits until lookup and emit finish.
        runBlocking {
            if (newVersion != null) {
                val flag = repository.findFlag(flagData, newVersion)
                if (flag != null) {
                    repository.flagUpdates.emit(flag)
                }
            }
        }
    }
}
