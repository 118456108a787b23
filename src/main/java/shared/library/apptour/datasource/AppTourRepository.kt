/*
 * Decides which tour steps to show and records finished tours. getTourSteps removes the stored
 * steps from the subclass's new steps, or else from the two default steps. markTourAsFinished
 * merges the given steps with the stored ones and saves them as a finished version-1 record.
 * Subclasses supply the data source, the new steps and the stored-model reader.
 */
package shared.library.apptour.datasource

import shared.library.apptour.domain.AppTourState
import shared.library.apptour.domain.AppTourStep
import shared.library.apptour.domain.AppTourStepsModel
import io.realm.kotlin.ext.toRealmList
import shared.library.apptour.domain.AppTourStepEnum
import shared.library.apptour.domain.realm.AppTourDao
import shared.library.apptour.domain.realm.AppTourRealmDbOperations

abstract class AppTourRepository : AppTourDataSource {

    protected abstract val realmDataSource: AppTourRealmDbOperations

    protected abstract val newTourSteps: List<AppTourStep>

    override suspend fun getTourSteps(): AppTourState {
        val tourSteps = getAppTourStepsModelInternal()?.steps?.toSet() ?: emptySet()

        val newSteps = newTourSteps - tourSteps
        // Example: if only VIDEO_CHANNEL is stored, this is [PRO_DRIVER]; if both are stored, it
        // is empty and the state is inactive.
        val defaultList = listOf<AppTourStep>(AppTourStepEnum.VIDEO_CHANNEL, AppTourStepEnum.PRO_DRIVER) - tourSteps
        // Falls back to the unfinished default steps when no new steps remain
        val finalSteps = newSteps.ifEmpty { defaultList }
        return AppTourState(
            finalSteps, finalSteps.isNotEmpty()
        )
    }

    override suspend fun markTourAsFinished(stepsModel: AppTourState) {
        val existingTorSteps = getAppTourStepsModelInternal()?.steps?: emptySet()
        val unSynced = stepsModel.steps.toSet()
        // The set drops duplicates and keeps the given steps ahead of the stored ones.
        val toBeMerged = mutableSetOf<AppTourStep>().apply {
            addAll(unSynced)
            addAll(existingTorSteps)
        }.toList()

        AppTourDao().apply {
            tourVersion = 1
            // Steps are saved by their string names, which the network repository maps back to
            // enum entries.
            steps = toBeMerged.map { it.stringValue }.toRealmList()
            isTourFinished = true
        }.also {
            realmDataSource.saveAppTourModel(it)
        }


    }

    abstract suspend fun getAppTourStepsModelInternal(): AppTourStepsModel?

}
