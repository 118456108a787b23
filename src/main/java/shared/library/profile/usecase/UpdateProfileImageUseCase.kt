/*
 * Emits loading, then asks the injected data source to update the profile image and reports the
 * outcome as a UI state. A missing stored profile is thrown rather than emitted, so collectors get
 * a flow exception after LoadingState. On success the image URL comes from endpoint configuration,
 * not from the update call.
 */
package shared.library.profile.usecase

import app.api.ApiEndpoints
import app.dashboard.AppStore
import app.profile.dto.ProfileImageUiModel
import app.profile.dto.UpdateProfileImageUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.profile.ProfileDataSource
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import app.result.UiState
import shared.library.profile.UpdateProfileImageError

class UpdateProfileImageUseCase : KoinComponent {
    private val dependency: Lazy<ProfileDataSource> = inject()

    fun execute(model: UpdateProfileImageUiModel): Flow<UiState<ProfileImageUiModel>> = flow {
        AppLogger.info("${this@UpdateProfileImageUseCase::class.simpleName} - loading")
        emit(value = LoadingState)
        if (AppStore.userProfile == null) {
            throw UpdateProfileImageError.NullProfile.instance
        }
        val success: Boolean = dependency.value.updateProfile(image = model)
        if (success) {
            val url: String = ApiEndpoints.getApi().driverAppFacade.driverImage.url
            val updatedModel = ProfileImageUiModel(url)
            emit(value = SuccessState(data = updatedModel))
        } else {
            // A false result becomes a FailureState built from a null cause.
            emit(value = FailureState(UpdateProfileImageError.create(null)))
        }
    }
}
