package app.profile

import app.profile.dto.ProfileModel
import app.profile.dto.UpdateProfileImageUiModel

/**
 * The signed-in driver's profile: fetched from the service, cached, and its image updated.
 */
interface ProfileDataSource {

    suspend fun getProfile(): ProfileModel?

    fun getCachedProfile(): Any?

    fun clearCache(): Any?

    suspend fun updateProfile(image: UpdateProfileImageUiModel): Boolean
}
