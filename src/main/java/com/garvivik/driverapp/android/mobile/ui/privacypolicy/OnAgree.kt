/*
 * Sends the user's privacy-policy agreement tagged with the default locale, then resets the view
 * model's agreed value.
 */
package com.garvivik.driverapp.android.mobile.ui.privacypolicy

import app.privacypolicy.PrivacyPolicyViewModel
import shared.library.privacypolicy.usecase.UpdatePrivacyPolicyUserAgreementUseCase
import java.util.Locale

internal suspend fun PrivacyPolicyViewModel.onAgree() {
    UpdatePrivacyPolicyUserAgreementUseCase().execute(Locale.getDefault().toString())
    // If execute throws, this line is skipped and the value keeps its previous content.
    agreedLiveData.value = null
}
