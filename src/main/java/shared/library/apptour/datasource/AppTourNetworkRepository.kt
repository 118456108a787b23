/*
 * Gives the base repository its stored tour model by reading record 1 through an injected Realm
 * data source. It turns the stored step names back into enum steps. It contributes no new steps.
 */
package shared.library.apptour.datasource

import shared.library.apptour.domain.AppTourStep
import shared.library.apptour.domain.AppTourStepsModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.apptour.domain.AppTourStepEnum
import shared.library.apptour.domain.realm.AppTourRealmDbOperations

class AppTourNetworkRepository : AppTourRepository(), KoinComponent {

    override val realmDataSource: AppTourRealmDbOperations by inject()

    /**
     * Because this is empty, getTourSteps always falls back to the default steps that are not yet
     * stored.
     */
    override val newTourSteps: List<AppTourStep>
        get() = emptyList()

    override suspend fun getAppTourStepsModelInternal(): AppTourStepsModel? {
        // Returns null when the data source has nothing for 1, which the base class treats as no
        // steps seen.
        val dao = realmDataSource.getAppTourModel(1) ?: return null
        val entries = AppTourStepEnum.entries
        // Stored step names without a matching enum entry are skipped
        return AppTourStepsModel(
            dao.tourVersion,
            dao.steps.mapNotNull { str -> entries.firstOrNull { it.stringValue == str } }.toList(),
            dao.isTourFinished
        )
    }

}
