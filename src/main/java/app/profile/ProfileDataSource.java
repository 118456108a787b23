/*
 * Contract for reading and clearing a cached profile and updating the profile image
 * asynchronously.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import app.profile.dto.UpdateProfileImageUiModel;

public interface ProfileDataSource {

    Object getCachedProfile();

    Object clearCache();

    Object updateProfile(UpdateProfileImageUiModel image, Continuation<? super Boolean> $completion);
}
