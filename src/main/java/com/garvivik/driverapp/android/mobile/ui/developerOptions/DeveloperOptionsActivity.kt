/*
 * Builds a developer settings screen that shows the current access, refresh and push tokens and
 * lets them be changed for testing. onCreate checks whether both an access token and a refresh
 * token exist. Logged in, it offers the invalid refresh token switch and the access token
 * invalidation button; logged out, it offers the environment picker, the mock access token entry
 * and the feature toggle section. User actions are passed to DeveloperOptionsViewModel, and its
 * LiveData results come back through observers that redraw the token texts or show messages. The
 * binding must be inflated before any update method runs.
 */
package com.garvivik.driverapp.android.mobile.ui.developerOptions

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import auth.AuthSession
import auth.MockTokens
import com.google.gson.internal.h_2
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.ActivityDeveloperOptionsBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import common.FeatureToggleAdapter
import common.fromHtml
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get
import shared.library.FeatureTypeEnum
import shared.library.PreferencesUtils
import spinner.EnvironmentItem
import spinner.EnvironmentSpinnerAdapter
import ui.EnvironmentPreferences
import ui.FeatureToggles
import views.makeSelectable

class DeveloperOptionsActivity : AppCompatActivity(), FeatureToggleListener {

    /**
     * Assigned at the start of onCreate; the update methods read it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDeveloperOptionsBinding

    val viewModel: DeveloperOptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeveloperOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both tokens must be non-null; a session with an access token but no refresh token counts
        // as logged out.
        val isLoggedIn = MockTokens.accessToken != null && AuthSession.refreshToken() != null

        // The environment can only be picked while no tokens are present
        if (isLoggedIn) {
            h_2.i0(binding.selectEnvironment, false)
        } else {
            binding.selectEnvironment.apply {
                h_2.i0(this, true)

                // Touching outside the open list closes it without changing the selection.
                setOnSpinnerOutsideTouchListener { _, _ -> dismiss() }

                setSpinnerAdapter(EnvironmentSpinnerAdapter(this))

                // Convert Array<String?> → List<EnvironmentItem?>
                setItems(
                    viewModel.environments.map { envStr ->
                        envStr?.let { EnvironmentItem(it) }
                    }
                )

                getSpinnerRecyclerView().layoutManager =
                    GridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false)

                // The stored environment is found ignoring case, so a saved "qa" matches an entry
                // "QA".
                viewModel.selectedEnvironment?.let { selectedEnv ->
                    viewModel.environments.indexOfFirst { it.equals(selectedEnv, ignoreCase = true) }.let { index ->
                        selectItemByIndex(index)
                    }
                }

                // newIndex points into viewModel.environments directly, because the item list
                // above was mapped from that array in the same order; a null entry returns before
                // anything is saved.
                setOnSpinnerItemSelectedListener<EnvironmentItem> { _, _, newIndex, _ ->
                    val selectedEnv = viewModel.environments[newIndex] ?: return@setOnSpinnerItemSelectedListener
                    viewModel.selectedEnvironment = selectedEnv
                    // The lazy wrapper is created inside the callback, so the preferences are
                    // fetched again on every selection and then saved.
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PreferencesUtils.get<EnvironmentPreferences>() }
                        .value.saveEnvironment(selectedEnv)
                }

                setLifecycleOwner(this@DeveloperOptionsActivity)
            }
        }

        // Initial switch state is set here, before the change listeners are attached further down,
        // so it is not written back to the view model.
        binding.forceDashboardEmptyStateSwitch.isChecked = viewModel.forceDashboardEmptyState
        updateAccessTokenText()
        binding.accessTokenTextView.makeSelectable()
        updateRefreshTokenText()
        binding.refreshTokenTextView.makeSelectable()
        // Starts with an empty token until viewModel.pushToken emits a value.
        updatePushTokenText("")
        binding.pushTokenTextView.makeSelectable()

        if (isLoggedIn) {
            binding.useInvalidRefreshTokenSwitch.isChecked = viewModel.useInvalidRefreshToken
        }

        // The first two controls receive isLoggedIn and the listed group receives its negation, so
        // the two sets of controls are always shown in opposite states.
        with(binding) {
            h_2.i0(useInvalidRefreshTokenLayout, isLoggedIn)
            h_2.i0(invalidateAccessTokenBtn, isLoggedIn)
            listOf(devFeatureTogglesTitle, devFeatureTogglesTitleStroke, mockAccessTokenContainer).forEach {
                h_2.i0(it, !isLoggedIn)
            }
            // The push token text depends only on whether PUSH_NOTIFICATIONS is among the enabled
            // features, not on login state.
            val isPushFeatureEnabled = FeatureToggles.enabledFeatures.any { it == FeatureTypeEnum.PUSH_NOTIFICATIONS }
            h_2.i0(pushTokenTextView, isPushFeatureEnabled)
        }

        // The displayed access token is read again from MockTokens after invalidation.
        viewModel.accessTokenInvalidated.observe(this) {
            h_2.t0(this, DriverApplication.instance.getString(R.string.developer_options_invalidate_access_token_toast))
            updateAccessTokenText()
        }

        viewModel.refreshTokenChanged.observe(this) {
            updateRefreshTokenText()
        }

        viewModel.pushToken.observe(this) { pushToken ->
            updatePushTokenText(pushToken)
        }

        viewModel.mockAccessTokenSaved.observe(this) {
            h_2.t0(this, DriverApplication.instance.getString(R.string.developer_options_mock_access_token_saved))
        }

        binding.closeButton.setOnClickListener { finish() }

        binding.forceDashboardEmptyStateSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.forceDashboardEmptyState = isChecked
        }

        binding.useInvalidRefreshTokenSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.useInvalidRefreshToken = isChecked
        }

        binding.invalidateAccessTokenBtn.setOnClickListener {
            viewModel.invalidateAccessToken()
        }

        // Input that is empty or only whitespace, such as "   ", is ignored.
        binding.buttonSaveMockToken.setOnClickListener {
            val mockToken = binding.mockAccessTokenEt.text.toString()
            if (mockToken.isBlank()) return@setOnClickListener
            viewModel.saveMockAccessToken(mockToken)
        }

        // Each toggle key is matched to an enum constant by name, ignoring case; first throws if
        // no constant matches. When data or toggles is null, the current adapter stays in place.
        viewModel.featureToggles.observe(this) { state ->
            state.data?.toggles?.let { featureTogglesMap ->
                val featureToggleList = featureTogglesMap.map { (key, value) ->
                    FeatureToggleItem(FeatureTypeEnum.values().first { it.name.equals(key, ignoreCase = true) }, value)
                }
                // The activity is passed as the FeatureToggleListener for the adapter.
                binding.rvDevFeatureToggles.adapter = FeatureToggleAdapter(this, featureToggleList.toList())
            }
        }
    }

    fun updateAccessTokenText() {
        // A missing token is shown as the literal text "null".
        val accessToken = MockTokens.accessToken ?: "null"
        // The token is inserted into the string resource, and the result is parsed as HTML before
        // it is shown.
        val text = DriverApplication.instance.getString(R.string.developer_options_access_token_text, accessToken).fromHtml()
        binding.accessTokenTextView.text = text
    }

    fun updateRefreshTokenText() {
        val refreshToken = AuthSession.refreshToken() ?: "null"
        val text = DriverApplication.instance.getString(R.string.developer_options_refresh_token_text, refreshToken).fromHtml()
        binding.refreshTokenTextView.text = text
    }

    fun updatePushTokenText(pushToken: String) {
        val text = DriverApplication.instance.getString(R.string.developer_options_push_token_text, pushToken).fromHtml()
        binding.pushTokenTextView.text = text
    }

    companion object {
        const val NO_POSITION = 0
    }
}
