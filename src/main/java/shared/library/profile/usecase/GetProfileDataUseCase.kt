/*
 * Builds a cold flow of profile screen states. It emits loading first, then empty when no user
 * profile is stored. Otherwise it emits success with a model built from the stored profile, a
 * driver image URL and two endpoint URLs. The Koin-injected data source is resolved lazily, only
 * once a profile exists.
 */
package shared.library.profile.usecase

import app.dashboard.AppStore
import app.profile.dto.ProfileDataUiModel
import app.profile.dto.ProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import app.profile.dto.toVehicleProfile
import app.api.ApiEndpoints
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.profile.ProfileDataSource
import app.result.EmptyState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.profile.datasource.ProfileRepository

class GetProfileDataUseCase : KoinComponent {
    private val dependency: Lazy<ProfileDataSource> = inject()

    fun execute(): Flow<UiState<ProfileDataUiModel>> = flow {
        AppLogger.info("${this@GetProfileDataUseCase::class.simpleName} - loading")
        emit(value = LoadingState)
        val profile: ProfileModel? = AppStore.userProfile
        if (profile == null) {
            AppLogger.info("${this@GetProfileDataUseCase::class.simpleName} - emit emptyData: profile is null")
            emit(value = EmptyState)
            // Returning here ends the flow, so collectors see just LoadingState then EmptyState.
            return@flow
        }
        // The injected source must be a ProfileRepository, or this cast throws and fails the flow.
        val avatar: String? = (dependency.value as ProfileRepository).getDriverImageUrl()
        val bkt: String = ApiEndpoints.getApi().fmpAdmin.profileChangePassword.url
        val favoriteStations: String = ApiEndpoints.getApi().vendorAccount.profile.url
        val model: ProfileDataUiModel = toVehicleProfile(profile, avatar, bkt, favoriteStations)
        AppLogger.info("${this@GetProfileDataUseCase::class.simpleName} - emit data")
        emit(value = SuccessState(data = model))
    }
}
