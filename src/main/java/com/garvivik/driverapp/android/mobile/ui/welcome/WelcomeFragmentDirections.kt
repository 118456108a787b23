/*
 * Builds the navigation directions for the welcome screen through companion functions, and the
 * private constructor leaves the companion as the only way in.
 */
package com.garvivik.driverapp.android.mobile.ui.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.welcome.ui.PrivacyPolicyFragmentArgs
import com.garvivik.driverapp.android.R

/** Safe Args directions of splash_graph's welcome screen. */
class WelcomeFragmentDirections private constructor() {
    companion object {
        /**
         * Both strings go straight into the privacy policy args, and that args object is returned
         * as the directions.
         */
        fun actionShowPrivacyPolicy(htmlString: String, privacyPolicyActions: String): NavDirections =
            PrivacyPolicyFragmentArgs(htmlString, privacyPolicyActions)

        /**
         * Carries only the action id, with no arguments.
         */
        fun actionLegalAndTermsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_legal_and_terms_fragment)
    }
}
