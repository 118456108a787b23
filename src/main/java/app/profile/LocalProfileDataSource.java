/*
 * Supplies profile data without a remote call. fetchFromService returns the profile from
 * getLastFetchedProfile, or decodes the bundled profile resource when that is null, and
 * updateProfileUnits replaces the settings part of that profile. Cache reads and clears return
 * null, and image updates report true without using the image. The image URL comes from the
 * storage helper's loadProfileImageUrl.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

import shared.library.FirebaseStorageHelper;
import shared.library.KoinSetup;
import shared.library.LocalFile;
import shared.library.profile.datasource.ProfileRepository;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.dashboard.LayoutGeometry;

import app.profile.dto.FmsSettingsDTO;
import app.profile.dto.ProfileDTO;
import app.profile.dto.ProfileUnitsDto;
import app.profile.dto.UpdateProfileImageUiModel;

public final class LocalProfileDataSource extends ProfileRepository {

    @Override
    public Object getCachedProfile() {
        return null;
    }

    @Override
    public Object clearCache() {
        return null;
    }

    @Override
    public Object updateProfile(UpdateProfileImageUiModel image, Continuation<? super Boolean> $completion) {
        return true;
    }

    @Override
    public Object getImageUrl(Continuation<? super String> $completion) {
        FirebaseStorageHelper helper = FirebaseStorageHelper.INSTANCE;
        return FirebaseStorageHelper.loadProfileImageUrl($completion);
    }

    @Override
    public Object fetchFromService(Continuation<? super ProfileDTO> $completion) {

        ProfileDTO data = getLastFetchedProfile();
        if (data == null) {
            // The resource name comes from LocalFile.PROFILE, and the text is decoded with the
            // Json from KoinSetup.json(). The nullable serializer lets a JSON null yield null, and
            // the decoded value is returned without being stored.
            String json = LayoutGeometry.readResourceText(LocalFile.PROFILE.getFileName());
            return KoinSetup.json().decodeFromString(BuiltinSerializersKt.getNullable(ProfileDTO.Companion.serializer()), json);
        }

        return data;
    }

    @Override
    public Object updateProfileUnits(ProfileUnitsDto updateProfileUnitsDto, Continuation<? super Boolean> $completion) {
        ProfileDTO originalData = getLastFetchedProfile();

        if (originalData != null) {
            // Only the settings part is rebuilt, from the four values in the units DTO. Account,
            // staff and feature data are carried over from the held profile.
            FmsSettingsDTO fmsSettingsDTO = new FmsSettingsDTO(
                    updateProfileUnitsDto.vehicleIdentifier,
                    updateProfileUnitsDto.fuelConsumptionType,
                    updateProfileUnitsDto.gasUnit,
                    updateProfileUnitsDto.units
            );

            ProfileDTO newData = new ProfileDTO(
                    originalData.accountData,
                    fmsSettingsDTO,
                    originalData.staffData,
                    originalData.features
            );

            // Store the updated profile through the delegated property
            // fetchFromService sees this update only if this property is the one behind
            // getLastFetchedProfile.
            setLastFetchedProfile(newData);
        }

        // Reports true even when no profile was held and nothing changed.
        return true;
    }

}
