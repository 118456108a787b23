package app.dashboard

import app.cache.EquipmentUiModel
import dealer.workshop.FindWorkshopsFilterModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.devFeatureToggles2.DevFeatureTogglesModel

/**
 * Thin facade over SessionState. Every call resolves the store again through Koin, so nothing is
 * cached here and the store of the loaded mode (network or demo) answers. The selected truck is
 * the store's selected vehicle and the trailers its selected trailer list; the other methods
 * keep the store's names.
 */
object PreferencesFacade : KoinComponent {

    /** The facade itself, for callers that hold it as a value. */
    val instance: PreferencesFacade
        get() = this

    private val appPreferencesStore: SessionState
        get() = inject<SessionState>().value

    fun getEnvironmentType(): String? = appPreferencesStore.getEnvironmentType()

    /** The ID token that the sign-in stored as the session id (the end session's hint); a user with no company yet has it too. */
    val idToken: String?
        get() = appPreferencesStore.getSessionId()

    fun saveIdToken(token: String?) = setSessionId(token)

    fun getSelectedTruck(): EquipmentUiModel? = appPreferencesStore.getSelectedVehicle()

    @Suppress("UNCHECKED_CAST")
    fun getSelectedTrailerList(): List<EquipmentUiModel> =
        appPreferencesStore.getSelectedTrailerList() as List<EquipmentUiModel>

    fun getRefreshToken(): String? = appPreferencesStore.getRefreshToken()

    /**
     * Reads the "dealer_find_workshops_filter" entry.
     */
    fun getDealerFindWorkshopsFilter(): FindWorkshopsFilterModel? = appPreferencesStore.getDealerFindWorkshopsFilter()

    /**
     * Reads the "dealer_service_booking_workshops_filter" entry.
     */
    fun getDealerServiceBookingWorkshopsFilter(): FindWorkshopsFilterModel? = appPreferencesStore.getDealerServiceBookingWorkshopsFilter()

    /**
     * Reads the encrypted "dev_feature_toggles" entry. Parse errors from the store reach the
     * caller.
     */
    fun getDevFeatureToggles(): DevFeatureTogglesModel? = appPreferencesStore.getDevFeatureToggles()

    /**
     * Null removes the session id from the encrypted store.
     */
    fun setSessionId(str: String?) {
        appPreferencesStore.setSessionId(str)
    }

    fun setDealerFindWorkshopsFilter(findWorkshopsFilterModel: FindWorkshopsFilterModel?) {
        appPreferencesStore.setDealerFindWorkshopsFilter(findWorkshopsFilterModel)
    }

    fun setDealerServiceBookingWorkshopsFilter(findWorkshopsFilterModel: FindWorkshopsFilterModel?) {
        appPreferencesStore.setDealerServiceBookingWorkshopsFilter(findWorkshopsFilterModel)
    }

    /**
     * Null removes the toggles entry instead of storing a value.
     */
    fun setDevFeatureToggles(devFeatureTogglesModel: DevFeatureTogglesModel?) {
        appPreferencesStore.setDevFeatureToggles(devFeatureTogglesModel)
    }
}
