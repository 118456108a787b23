/*
 * Acts as a callback for an image load state. On success, it shows the sent-message profile image
 * and loads the message's imageUrl into it behind a placeholder view. The load uses centre crop
 * and rounded corners and passes the success data as the auth token. Any other state leaves the
 * view unchanged.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren

import app.profile.dto.ProfileDataUiModel
import app.result.ImageLoadState
import app.result.SuccessState
import com.garvivik.driverapp.android.databinding.ListItemDaldaRenSentMessageViewBinding
import com.garvivik.driverapp.android.mobile.utils.ViewUtils

internal class SentMessageProfileImageBinder(
    private val binding: ListItemDaldaRenSentMessageViewBinding,
    private val message: ProfileDataUiModel
) : (ImageLoadState<*>) -> Unit {
    override fun invoke(result: ImageLoadState<*>) {
        if (result is SuccessState<*>) {
            with(binding.listItemDaldaRenSentMessageProfileImage) {
                ViewUtils.showView(this)
                // The success data is cast to String, so a success result carrying another type
                // fails here.
                ViewUtils.loadImageWithViewPlaceholder(
                    this,
                    message.imageUrl,
                    binding.listItemDaldaRenSentMessageImagePlaceholder,
                    centerCrop = true,
                    roundedCorners = true,
                    authToken = result.data as String
                )
            }
        }
    }
}
