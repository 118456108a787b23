/*
 * Shows a bottom sheet of developer settings whose controls depend on whether a session exists,
 * meaning both an access token and a refresh token are present. Without a session it offers an
 * environment picker, a mock access token field and the feature toggle heading. With a session it
 * offers invalidating the access token and a switch for using an invalid refresh token.
 * onCreateView builds the view and fills it from the view model and the stored tokens.
 * onViewCreated then wires clicks to view model calls and observes its LiveData to refresh the
 * token texts, show messages and build the toggle list.
 */
package com.garvivik.driverapp.android.mobile.ui.developerOptions

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiEndpoints
import app.api.Api
import app.callback.EnvironmentSpinnerAdapter
import app.callback.EnvironmentSpinnerItem
import app.calderio.MultiTypeAdapter
import app.dashboard.AppStore
import app.dashboard.PreferencesFacade
import app.devoptions.DevFeatureToggleUiModel
import app.devoptions.DevOptionsView
import app.extensions.setupTextView
import app.result.SuccessState
import app.ui.base.BaseBottomSheetDialogFragment
import com.garvivik.driverapp.android.databinding.FragmentDeveloperOptionsBinding as SpinnerFormBinding
import app.dashboard.SessionState
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.setVisible
import kotlinx.serialization.json.Json
import app.dashboard.PreferencesFacade as PreferencesUtils
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum

/**
 * Implements DevOptionsView and passes false to the base bottom sheet fragment; the view model is
 * scoped to this fragment through viewModels().
 */
class DeveloperOptionsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment(false),
    DevOptionsView {

    /**
     * Set in onCreateView; all other members read it, so none of them may run before the view has
     * been created.
     */
    private lateinit var binding: SpinnerFormBinding
    override val viewModel: DeveloperOptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyWindowAnimations()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter, using a
        // null parent and attachToRoot false; the bound root is returned as the fragment's view.
        binding = SpinnerFormBinding.bind(layoutInflater.inflate(R.layout.fragment_developer_options, null, false))

        // The environment can only be picked while there is no session
        if (AppStore.accessToken == null || PreferencesFacade.refreshToken == null) {
            binding.selectEnvironment.setVisible(true)
            binding.selectEnvironment.setOnSpinnerOutsideTouchListener { _, _ -> binding.selectEnvironment.dismiss() }
            binding.selectEnvironment.setSpinnerAdapter(EnvironmentSpinnerAdapter(binding.selectEnvironment))
            // Null names stay as null items, so spinner positions line up with environmentNames
            // indices, which the selection listener below relies on.
            binding.selectEnvironment.setItems(viewModel.environmentNames.map { it?.let { env -> EnvironmentSpinnerItem(env) } })
            binding.selectEnvironment.getSpinnerRecyclerView().layoutManager = GridLayoutManager(binding.selectEnvironment.context, 1)
            // Preselects the stored environment by case-insensitive match; if nothing matches,
            // indexOfFirst yields -1 and that index is passed on unchanged.
            viewModel.environmentName?.let { environmentName ->
                binding.selectEnvironment.selectItemByIndex(
                    viewModel.environmentNames.indexOfFirst { env ->
                        env.equals(environmentName, true)
                    },
                )
            }
            // newIndex indexes environmentNames directly, and a null entry at that position makes
            // the pick do nothing.
            binding.selectEnvironment.setOnSpinnerItemSelectedListener<EnvironmentSpinnerItem> { _, _, newIndex, _ ->
                viewModel.environmentNames[newIndex]?.let { newEnvironment ->
                    viewModel.environmentName = newEnvironment
                    // Persists the pick in the session state obtained from Koin (see
                    // environmentStorage at the end of the file), besides the view model's own
                    // copy, and then rebuilds ApiEndpoints.api.
                    PreferencesUtils.environmentStorage.saveEnvironmentName(newEnvironment)
                    // Reload the endpoint configuration for the newly selected environment
                    ApiEndpoints.api = Json.decodeFromJsonElement(
                        Api.Companion.serializer(),
                        ApiEndpoints.resolveBaseUrl(ApiEndpoints.rootConfig, ""),
                    ) as Api
                }
            }
            binding.selectEnvironment.lifecycleOwner = this
        } else {
            binding.selectEnvironment.setVisible(false)
        }

        // Set before onViewCreated attaches the switch listener, so this initial value does not
        // call back into the view model.
        binding.forceDashboardEmptyStateSwitch.isChecked = viewModel.forceDashboardEmptyState
        updateAccessTokenText()
        binding.accessTokenTextView.setupTextView()
        updateRefreshTokenText()
        binding.refreshTokenTextView.setupTextView()
        // The push token text starts from an empty string and is replaced when the pushToken
        // LiveData emits.
        updatePushTokenText("")
        binding.pushTokenTextView.setupTextView()
        // Filled in only with a session; without one, the switch's layout is hidden on the next
        // lines anyway.
        if (AppStore.accessToken != null && PreferencesFacade.refreshToken != null) {
            binding.useInvalidRefreshTokenSwitch.isChecked = viewModel.useInvalidRefreshToken
        }
        // Session-only controls show when both tokens exist, and the rest show when either token
        // is missing, so exactly one of the two groups is visible.
        binding.useInvalidRefreshTokenLayout.setVisible(AppStore.accessToken != null && PreferencesFacade.refreshToken != null)
        binding.invalidateAccessTokenBtn.setVisible(AppStore.accessToken != null && PreferencesFacade.refreshToken != null)
        binding.devFeatureTogglesTitle.setVisible(AppStore.accessToken == null || PreferencesFacade.refreshToken == null)
        binding.devFeatureTogglesTitleStroke.setVisible(AppStore.accessToken == null || PreferencesFacade.refreshToken == null)
        binding.mockAccessTokenContainer.setVisible(AppStore.accessToken == null || PreferencesFacade.refreshToken == null)

        // Hidden unless the feature configuration reports push notifications as available; its
        // text is set above in either case.
        binding.pushTokenTextView.setVisible(
            FeatureConfiguration.enabledFeatures.contains(FeatureTypeEnum.PUSH_NOTIFICATIONS),
        )

        return binding.root
    }

    /**
     * Listeners are attached here, after onCreateView has set the initial switch states.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            closeButton.setOnClickListener { dismiss() }
            buttonSaveMockToken.setOnClickListener {
                viewModel.saveMockAccessToken(mockAccessTokenEt.text.toString())
            }
            invalidateAccessTokenBtn.setOnClickListener { viewModel.invalidateAccessToken() }
            useInvalidRefreshTokenSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateUseInvalidRefreshToken(isChecked)
            }
            forceDashboardEmptyStateSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateForceDashboardEmptyState(isChecked)
            }
        }

        // Observers use the fragment itself as lifecycle owner; after an invalidation, this one
        // shows a message and rereads AppStore.accessToken for the text.
        viewModel.accessTokenInvalidated.observe(this) {
            showMessage(
                0,
                DriverApplication.context.getString(R.string.developer_options_invalidate_access_token_toast),
            )
            updateAccessTokenText()
        }

        viewModel.refreshTokenUpdated.observe(this) {
            updateRefreshTokenText()
        }

        // A null emission throws a NullPointerException through the !! operator.
        viewModel.pushToken.observe(this) { pushNotificationToken ->
            updatePushTokenText(pushNotificationToken!!)
        }

        viewModel.mockAccessTokenSaved.observe(this) {
            showMessage(
                0,
                DriverApplication.context.getString(R.string.developer_options_mock_access_token_saved),
            )
        }

        // Only a SuccessState updates the list; other states leave the current adapter in place.
        // Each map key is matched case-insensitively against FeatureTypeEnum names, so the key
        // "push_notifications" picks PUSH_NOTIFICATIONS. A key with no matching entry makes
        // first() throw NoSuchElementException.
        viewModel.devFeatureTogglesLiveData.observe(this) { toggles ->
            if (toggles is SuccessState) {
                // Each success replaces the adapter with a new one, and the toggles appear in the
                // map's iteration order.
                binding.rvDevFeatureToggles.adapter = MultiTypeAdapter(
                    this,
                    (toggles.data.devFeatureTogglesMap as Map<String, Boolean>).map {
                        DevFeatureToggleUiModel(
                            FeatureTypeEnum.entries.first { entity ->
                                entity.name.equals(
                                    it.key,
                                    true,
                                )
                            },
                            it.value,
                        )
                    }.toList(),
                )
            }
        }
    }

    /**
     * Shows the literal text "null" when no access token is held; the string resource is parsed as
     * HTML in compact mode.
     */
    private fun updateAccessTokenText() {
        binding.accessTokenTextView.text = Html.fromHtml(
            DriverApplication.context.getString(
                R.string.developer_options_access_token_text,
                AppStore.accessToken ?: "null",
            ),
            Html.FROM_HTML_MODE_COMPACT,
        )
    }

    /**
     * Called from onCreateView with an empty string and again from the pushToken observer.
     */
    private fun updatePushTokenText(pushNotificationToken: String) {
        binding.pushTokenTextView.text = Html.fromHtml(
            DriverApplication.context.getString(R.string.developer_options_push_token_text, pushNotificationToken),
            Html.FROM_HTML_MODE_COMPACT,
        )
    }

    /**
     * Reads the refresh token through the private extension at the end of the file and shows
     * "null" before sign-in.
     */
    private fun updateRefreshTokenText() {
        binding.refreshTokenTextView.text = Html.fromHtml(
            DriverApplication.context.getString(
                R.string.developer_options_refresh_token_text,
                PreferencesFacade.refreshToken ?: "null",
            ),
            Html.FROM_HTML_MODE_COMPACT,
        )
    }

    companion object {
        val TAG: String = DeveloperOptionsBottomSheetDialogFragment::class.java.simpleName
    }

}

/** The session's refresh token (none before sign-in). */
private val PreferencesFacade.refreshToken: String?
    get() = getRefreshToken()

/** Where the picked environment is kept: the session's settings. */
private val PreferencesFacade.environmentStorage: SessionState
    get() = org.koin.java.KoinJavaComponent.get(SessionState::class.java)

/**
 * Stores the name through setEnvironmentType; called from the environment picker's selection
 * listener.
 */
private fun SessionState.saveEnvironmentName(name: String) = setEnvironmentType(name)

/** The features the app may offer (after the feature configuration is read). */
private val FeatureConfiguration.enabledFeatures: List<FeatureTypeEnum>
    get() = FeatureTypeEnum.entries.filter { isAvailable(it) }
