/*
 * Shows the signed-in driver's profile in a bottom sheet and sends each card tap to a profile
 * action: account details, settings, password page, privacy policy, feedback, email, store page,
 * developer options or sign-out. onCreateView builds the binding, and onViewCreated then wires the
 * click listeners and observes LiveData from two activity-scoped view models. A new profile image
 * moves in steps: the picker fills compressedImages, the bytes go up as Base64 through
 * addProfilePhoto, addProfilePhotoEvent reports the result, and the image reloads through an
 * access token request. AppStore.isDebugMode (demo mode) gates several actions, and
 * BaseActivity.profileFragment points at this sheet from the first banner update until onDismiss.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentProfileBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.BaseActivity
import com.garvivik.driverapp.android.mobile.ui.BaseBottomSheetLogoutDialogFragment
import com.garvivik.driverapp.android.mobile.ui.dashboard.DashboardFragment
import com.garvivik.driverapp.android.mobile.ui.imagepicker.CompressedImageResult
import com.garvivik.driverapp.android.mobile.ui.imagepicker.ImagePickerDialogFragment
import com.garvivik.driverapp.android.mobile.ui.privacypolicy.PrivacyPolicyBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.utils.AndroidBuildType
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.launchUrlInBrowser
import com.garvivik.driverapp.android.mobile.utils.loadImageInternal
import com.garvivik.driverapp.android.mobile.utils.setVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import app.dashboard.AppStore
import app.dashboard.ComponentRefreshState
import app.dashboard.SharedState
import base.BannerCallbacks
import base.ConnectionBannerCallbacks
import base.DashboardCallback
import base.ParentCallback
import base.ProfileCallbacks
import base.ProfileErrorCallbacks
import extensions.createHelper
import extensions.showSuccessWhisperFragment
import extensions.showError
import android.app.AlertDialog
import analytics.AnalyticsTracker3
import shared.library.analytics.AnalyticsAction
import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.utils.sendEmail
import com.garvivik.driverapp.android.mobile.utils.tryLaunchStoreListing
import app.profile.ui.ProfileImageCallback
import com.garvivik.driverapp.android.mobile.ui.imagepicker.ImagePickerViewModel as DefectReportSharedViewModel
import livedata.observeNotNull
import app.privacy.PrivacyPolicyUiModel
import app.profile.dto.ProfileDataUiModel
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.privacypolicy.domain.PrivacyPolicyAction
import shared.library.profile.UpdateProfileImageError
import util.ImagePickerOptions
import app.util3.ResourceStrings
import java.util.Locale

class ProfileBottomSheetDialogFragment :
    BaseBottomSheetLogoutDialogFragment(true),
    ProfileCallbacks,
    BannerCallbacks,
    ConnectionBannerCallbacks,
    ProfileErrorCallbacks {
    /**
     * Holds the non-cancelable sign-out progress dialog that logout() creates; onDismiss and
     * handleError close it, and logoutDialog reads it.
     */
    var privacyPolicyTarget: Dialog? = null
    var dashboardCallback: DashboardCallback? = null
    var parentCallback: ParentCallback? = null
    /**
     * Gives the JVM getter of this delegated property its own name, so it cannot share a name with
     * the public getProfileViewModel() below.
     */
    @get:JvmName("profileViewModelDelegate")
    private val profileViewModel: ProfileViewModel by activityViewModels<ProfileViewModel>()
    /**
     * Activity-scoped like profileViewModel, so the instance outlives this sheet and is shared
     * with any fragment of the same activity that asks for this type; reset() is called on it
     * after each outcome here.
     */
    private val profileImageViewModel: DefectReportSharedViewModel by activityViewModels<DefectReportSharedViewModel>()
    var binding: FragmentProfileBinding by createHelper()
    /**
     * Passed as requestListener to both image load paths, so demo and token-based loads report to
     * the same callback.
     */
    private val imageLoaderListener = ProfileImageCallback(this)

    companion object {
        val TAG: String = ProfileBottomSheetDialogFragment::class.java.simpleName

        /** The privacy card's action (DispatchingClickListener kind 2): the privacy policy, or in demo mode its notice. */
        @JvmStatic
        fun showPrivacyPolicy(fragment: ProfileBottomSheetDialogFragment, binding: FragmentProfileBinding) {
            // Fires the listener that onViewCreated sets on privacyCard, so it does nothing useful
            // before onViewCreated has run.
            binding.privacyCard.performClick()
        }

        // Despite the name, this puts the image into its busy look: the spinner shows while both
        // the add prompt and the camera icon hide; the upload and image-load observers call it on
        // LoadingState.
        internal fun ProfileBottomSheetDialogFragment.hideImageLoadingState() {
            binding.run {
                profileImageProgressBar.showView()
                addProfileImageText.hideView()
                cameraImage.hideView()
            }
        }
    }

    /** True while a token refresh for the profile image runs. */
    var isRefreshingToken = false

    /** The sign-out progress dialog, while it shows. */
    val logoutDialog: Dialog?
        get() = privacyPolicyTarget

    /**
     * Public access to the activity-scoped profile view model for code outside this class.
     */
    fun getProfileViewModel(): ProfileViewModel = profileViewModel

    /** Connectivity changed while a child sheet was open: the banners follow it again. */
    override fun updateNetworkState() {
        // Recomputes the banners from SharedState.isEnabled and registers this sheet with the
        // activity again.
        updateConnectionBanner()
    }

    fun onProfileSettingsDismissed() {
        // The settings sheet is dismissed too when the activity goes away, after this sheet's view: nothing to update then.
        if (view == null) return
        // Re-checks connectivity after the settings sheet closes, since it may have changed
        // meanwhile.
        updateConnectionBanner()
    }

    /**
     * Signs out: demo mode clears the session at once; otherwise the sign-in service's
     * configuration is fetched first (onLogout ends the session with it). A dialog that neither
     * back nor an outside touch closes shows meanwhile.
     */
    fun logout() {
        // The event is tracked before either path runs, so it is recorded even if signing out
        // later fails.
        AnalyticsTracker3.track(AnalyticsAction.LOGOUT, null)
        if (AppStore.isDebugMode) {
            authViewModel.logout()
        } else {
            authViewModel.fetchOpenIdConfiguration()
        }
        // Stored in privacyPolicyTarget so that handleError or this sheet's dismissal can close
        // the dialog; a second call would replace the reference and leave the first dialog shown.
        privacyPolicyTarget = AlertDialog.Builder(requireContext())
            .setView(layoutInflater.inflate(R.layout.logout_loading_layout, null))
            .setCancelable(false)
            .create().apply {
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    fun openAccountDetails() {
        val sheet = AccountDetailsBottomSheetDialogFragment()
        // Gives the details sheet this fragment as its listener, so the details sheet can reach
        // the callbacks this class implements.
        sheet.listener = this
        sheet.show(parentFragmentManager, AccountDetailsBottomSheetDialogFragment.TAG)
    }

    fun openSettings() {
        val sheet = ProfileSettingsBottomSheetDialogFragment()
        // The settings sheet gets this fragment as parentListener, the route by which
        // onProfileSettingsDismissed can be reached.
        sheet.parentListener = this
        sheet.show(parentFragmentManager, ProfileSettingsBottomSheetDialogFragment.TAG)
    }

    /** The change-password page of the loaded profile opens in the browser (demo mode: not available). */
    fun openChangePassword() {
        AnalyticsTracker3.track(AnalyticsAction.PROFILE_UPDATE_PASSWORD, null)
        // Reads the current value without observing; while the profile is loading, empty or
        // failed, the tap only records analytics and opens nothing.
        val state = profileViewModel.profileLiveData.value
        if (state is SuccessState<*>) {
            profileViewModel.openUrl((state.data as ProfileDataUiModel).changePasswordUrl)
        }
    }

    /** The feedback form for the device's language opens in the browser. */
    fun openLeaveFeedbackSheet() {
        AnalyticsTracker3.track(AnalyticsAction.FEEDBACK_MOPINION, null)
        // Passes the default locale as a string, such as "en_US" for US English, so the view model
        // can pick the matching form.
        profileViewModel.onFeedbackButtonClicked(Locale.getDefault().toString())
    }

    fun openContactUsScreen() {
        AnalyticsTracker3.track(AnalyticsAction.EMAIL_CLICK, null)
        // Reads the support address from resources through the application instance and hands it
        // to the activity's mail helper.
        requireActivity().sendEmail(DriverApplication.instance.getString(R.string.Scania_support_email))
    }

    /** The app's store page; without a store app, the generic error. */
    fun openStore() {
        AnalyticsTracker3.track(AnalyticsAction.RATE_IN_STORE_CLICKED, null)
        // The package name identifies the listing; the lambda runs only when the listing cannot be
        // launched.
        requireActivity().tryLaunchStoreListing(requireContext().packageName) { showGenericError() }
    }

    fun openDeveloperOptions() {
        // Shown only through the button that onCreateView enables for non-production builds
        // outside demo mode.
        DeveloperOptionsBottomSheetDialogFragment().show(parentFragmentManager, DeveloperOptionsBottomSheetDialogFragment.TAG)
    }

    /**
     * Registers this sheet on the activity so that the activity can reach it for banner updates;
     * onDismiss clears the reference. Only two outcomes exist here: offline banner, or no banner.
     * The reconnecting banner comes only from showReconnectingBanner.
     */
    fun updateConnectionBanner() {
        (activity as? BaseActivity)?.profileFragment = this
        if (!SharedState.isEnabled) {
            showOfflineBanner()
        } else {
            hideConnectionBanners()
        }
    }

    fun openImagePicker() {
        // In demo mode the picker never opens; the message is offset by the demo banner's height
        // so that it does not cover the banner.
        if (AppStore.isDebugMode) {
            showMessage(
                binding.profileDemoBanner.root.height,
                DriverApplication.instance.getString(R.string.General_DisabledInDemo)
            )
        } else {
            val imagePickerDialog =
                ImagePickerDialogFragment(
                    ResourceStrings.getString(R.string.DefectReports_TakeAPhoto),
                    ResourceStrings.getString(R.string.DefectReports_UseAPhoto),
                    ImagePickerOptions.PROFILE_IMAGE,
                    null
                )
            // Shown on the activity's fragment manager rather than this sheet's parent; its result
            // arrives through the shared profileImageViewModel and the compressedImages observer.
            imagePickerDialog.show(
                requireActivity().supportFragmentManager,
                "ProfileImagePickerDialog"
            )
        }
    }

    fun loadProfileImage() {
        // Demo mode loads the URL directly with no cache key and no loading placeholder, because
        // there is no token to fetch.
        if (AppStore.isDebugMode) {
            when (val uiState = profileViewModel.profileLiveData.value) {
                is SuccessState<*> -> {
                    binding.profileImage.loadImageInternal(
                        url = (uiState.data as ProfileDataUiModel).imageUrl,
                        placeholderImageResource = null,
                        errorImageResource = null,
                        requestListener = imageLoaderListener,
                        useLoadingWithPlaceholder = false,
                        useErrorWithPlaceholder = true,
                        isImageCircular = true
                    )
                }

                else -> { /* No action required for other states */
                }
            }
        } else {
            // Outside demo mode the image is not loaded here. The token request leads to the
            // accessTokenLiveData observer, which loads the image with the token as cache key.
            profileViewModel.getAccessToken()
        }
    }

    /**
     * Returns the prompt view and makes it tappable, so it works as a second entry to the picker
     * when the profile has no image or the first upload failed.
     */
    fun showAddProfileImagePrompt(): TextView {
        return binding.run {
            cameraImage.hideView()
            addProfileImageText.apply {
                showView()
                setOnClickListener { openImagePicker() }
            }
        }
    }

    /**
     * Despite the name, it hides every content section and the logout and developer buttons while
     * the privacy policy loads, and shows them again afterwards; only the privacy policy observer
     * calls it.
     */
    private fun setForgotPasswordLoading(isLoading: Boolean) {
        binding.run {
            profileInfoContainer.setVisible(!isLoading)
            scaniaIdSectionLayout.setVisible(!isLoading)
            supportSectionLayout.setVisible(!isLoading)
            buttonLogout.setVisible(!isLoading)
            buttonDeveloperOptions.setVisible(!isLoading)
        }
    }

    /**
     * Inflates without a parent, so the layout's root parameters are not applied to a container
     * here; the dialog hosts the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate (create + bind) layout with view binding
        binding = FragmentProfileBinding.inflate(inflater,
                null, false)

        // Demo mode and build type related views
        binding.run {
            // The demo banner is visible only in demo mode; other code uses its height as a
            // message offset.
            profileDemoBanner.root.setVisible(AppStore.isDebugMode)
            rateAppLabel.text = DriverApplication.instance.getString(
                R.string.Profile_RateInStore,
                DriverApplication.instance.getString(R.string.store_name)
            )

            // Resolve the current build type
            val buildType = when ("production") {
                AndroidBuildType.DEBUG.asString -> AndroidBuildType.DEBUG
                AndroidBuildType.INTERNAL.asString -> AndroidBuildType.INTERNAL
                else -> AndroidBuildType.PRODUCTION
            }
            val showDeveloperOptions = buildType != AndroidBuildType.PRODUCTION
            // Developer options need a non-production build and also not demo mode; in every other
            // case the button is hidden and gets no listener.
            if (showDeveloperOptions && !AppStore.isDebugMode) {
                buttonDeveloperOptions.showView()
                buttonDeveloperOptions.setOnClickListener { openDeveloperOptions() }
            } else {
                buttonDeveloperOptions.hideView()
            }
        }

        // Return the root view of the layout using view binding
        return binding.root
    }

    override fun onTokenRefreshed() {
        // Clears the flag once the activity reports a new token.
        isRefreshingToken = false
    }

    override fun showOfflineBanner() {
        binding.profileTopBanner.run {
            // The offline and reconnecting banners are kept mutually exclusive: showing one always
            // hides the other.
            offlineBanner.showView()
            reconnectingBanner.hideView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set click listeners
        binding.run {
            // All listeners are set here rather than in onCreateView, so they read a binding that
            // is already complete.
            buttonLogout.setOnClickListener { logout() }
            closeButton.setOnClickListener { dismiss() }
            accountDetailsCard.setOnClickListener { openAccountDetails() }
            settingsCard.setOnClickListener { openSettings() }
            passwordCard.setOnClickListener { openChangePassword() }
            privacyCard.setOnClickListener {
                // The privacy card shares the demo-mode gate with the image picker: demo mode
                // shows a message and makes no request.
                if (AppStore.isDebugMode) {
                    showMessage(
                        profileDemoBanner.root.height,
                        DriverApplication.instance.getString(R.string.General_DisabledInDemo)
                    )
                } else {
                    // The result arrives in privacyPolicyLiveData, whose observer below shows the
                    // spinner and then the policy sheet.
                    profileViewModel.fetchPrivacyPolicy(
                        PrivacyPolicyAction.DISPLAY,
                        Locale.getDefault().toString()
                    )
                }
            }
            cameraImage.setOnClickListener { openImagePicker() }

            // In demo mode the feedback card is hidden rather than disabled, so it has no
            // listener.
            if (AppStore.isDebugMode) {
                leaveFeedbackCard.hideView()
            } else {
                leaveFeedbackCard.setOnClickListener { openLeaveFeedbackSheet() }
            }
            contactUsCard.setOnClickListener { openContactUsScreen() }
            rateAppCard.setOnClickListener { openStore() }
        }

        // Handle view model events
        profileViewModel.profileLiveData.observeNotNull(viewLifecycleOwner) { state ->
            when (state) {
                // Loading and empty states leave the fields as they are; nothing is cleared.
                LoadingState, EmptyState -> Unit

                is SuccessState<*> -> {
                    val profileUiModel = state.data as ProfileDataUiModel

                    // Update image
                    if (profileUiModel.imageUrl != null) {
                        // A non-null URL leads to a load (direct in demo mode, token-based
                        // otherwise); a null URL shows the add-photo prompt instead.
                        loadProfileImage()
                    } else {
                        showAddProfileImagePrompt()
                    }

                    // Fill rest of the data
                    binding.run {
                        // Joins the first and last name with one space, as in "Ana Berg".
                        nameView.text = "${profileUiModel.firstName} ${profileUiModel.lastName}"
                        emailView.text = profileUiModel.email
                        // These two fields are hidden on every successful load, whatever the model
                        // holds.
                        passwordLastChangedView.hideView()
                        driverIdView.hideView()
                        companyNameView.text = profileUiModel.companyName
                    }
                }

                is FailureState -> {
                    // A failed profile load shows only the generic error; fields already filled
                    // stay on screen.
                    showGenericError()
                }

                else -> Unit
            }
        }

        profileViewModel.privacyPolicyLiveData.observeNotNull(viewLifecycleOwner) { state ->
            when (state) {
                LoadingState -> {
                    // While the policy loads, the spinner shows and the content sections hide.
                    binding.progressIndicator.showView()
                    setForgotPasswordLoading(true)
                }

                is SuccessState<*> -> {
                    binding.progressIndicator.hideView()
                    setForgotPasswordLoading(false)
                    // Replaces the stored success with null so that a later observer, for example
                    // after the view is recreated, is not handed the same success and does not
                    // open the sheet again.
                    profileViewModel.privacyPolicyLiveData.postValue(null)
                    // Data for Privacy Policy fragment
                    val privacyPolicyBottomSheetDialogFragment = PrivacyPolicyBottomSheetDialogFragment()
                    // Without a fragment manager the sheet is not shown, although the loading
                    // state has already been undone above.
                    fragmentManager?.let { manager ->
                        privacyPolicyBottomSheetDialogFragment.parentListener = this

                        val bundle = Bundle()
                        // The HTML body and the action name travel as fragment arguments under
                        // these two keys, which the policy sheet must read with the same strings.
                        bundle.putString("privacyPolicyContent", (state.data as PrivacyPolicyUiModel).htmlString)
                        bundle.putString("privacyPolicyActionName", PrivacyPolicyAction.DISPLAY.name)
                        privacyPolicyBottomSheetDialogFragment.arguments = bundle
                        privacyPolicyBottomSheetDialogFragment.show(
                            manager,
                            PrivacyPolicyBottomSheetDialogFragment.TAG
                        )
                    }
                }

                is FailureState,
                EmptyState,
                -> {
                    // An empty result is treated like a failure: the loading look ends and the
                    // generic error shows.
                    binding.progressIndicator.hideView()
                    setForgotPasswordLoading(false)
                    showGenericError()
                }

                else -> Unit
            }
        }

        profileViewModel.addProfilePhotoEvent.observeNotNull(viewLifecycleOwner) { state ->
            when (state) {
                LoadingState -> {
                    // The upload in progress shows the spinner and hides the prompt and camera
                    // icon.
                    hideImageLoadingState()
                }

                is SuccessState<*> -> {
                    // The success message is anchored to the dialog window's decor view, so it
                    // shows above this sheet rather than the activity beneath.
                    showSuccessWhisperFragment(
                        DriverApplication.instance.getString(R.string.Profile_ImageChangeSuccessful),
                        snackbarView = dialog?.window?.decorView
                    )
                    binding.profileImageProgressBar.hideView()
                    // Reloads the image after the upload; outside demo mode this goes through a
                    // new token request.
                    loadProfileImage()
                    // Also refreshes the profile on the dashboard; this assumes dashboardCallback
                    // is a DashboardFragment.
                    dashboardCallback?.let { (it as DashboardFragment).viewModel.loadProfile() }
                }

                is FailureState -> {
                    binding.run {
                        showError(
                            UpdateProfileImageError.from(null),
                            DriverApplication.instance.getString(R.string.Profile_ImageChangeError)
                        )
                        profileImageProgressBar.hideView()
                        // Restores the control that fits the state: the add prompt when
                        // isFirstLoad is set, otherwise the camera icon.
                        if (profileViewModel.isFirstLoad) {
                            showAddProfileImagePrompt()
                        } else {
                            cameraImage.showView()
                        }
                    }
                    // Resets the shared picker state after a failed upload, so the next pick
                    // starts fresh.
                    profileImageViewModel.reset()
                }

                else -> Unit
            }
        }

        profileImageViewModel.imageLoadState.observeNotNull(viewLifecycleOwner) { state ->
            when (state) {
                LoadingState -> {
                    hideImageLoadingState()
                }

                is SuccessState<*> -> {
                    // Success needs no UI here; the upload path takes over through
                    // compressedImages, and the state is reset.
                    profileImageViewModel.reset()
                }

                EmptyState -> {
                    // An empty load result shows the image-change error and resets the picker
                    // state.
                    showError(
                        UpdateProfileImageError.from(null),
                        DriverApplication.instance.getString(R.string.Profile_ImageChangeError)
                    )
                    profileImageViewModel.reset()
                }

                else -> Unit
            }
        }

        // Only the first compressed result is read; the profile picker produces a single image.
        profileImageViewModel.compressedImages.observeNotNull(viewLifecycleOwner) { imageResultList ->
            val compressedImageResult = imageResultList[0] as CompressedImageResult

            if (compressedImageResult.isComplete) {
                val bytes = compressedImageResult.bytes
                if (bytes != null) {
                    // NO_WRAP encodes the bytes as one Base64 line with no line breaks before they
                    // go to the upload call.
                    profileViewModel.addProfilePhoto(Base64.encodeToString(bytes, Base64.NO_WRAP))
                } else {
                    showError(
                        UpdateProfileImageError.from(null),
                        DriverApplication.instance.getString(R.string.Profile_ImageChangeError)
                    )
                }
            } else {
                // An incomplete compression shows the error and resets the picker state; the
                // null-bytes branch above shows the same error without a reset.
                showError(
                    UpdateProfileImageError.from(null),
                    DriverApplication.instance.getString(R.string.Profile_ImageChangeError)
                )
                profileImageViewModel.reset()
            }
        }

        // Uses plain observe, so each emission, whatever its value, shows the demo-mode message.
        profileViewModel.disabledInDemoEvent.observe(viewLifecycleOwner) {
            showMessage(
                binding.profileDemoBanner.root.height,
                DriverApplication.instance.getString(R.string.General_DisabledInDemo)
            )
        }

        profileViewModel.openUrlEvent.observeNotNull(viewLifecycleOwner) { url ->
            launchUrlInBrowser(requireContext(), url) { showGenericError() }
        }

        // Token-based image load: the token becomes the cache key, so a new token forces a new
        // fetch instead of a cached image, and a placeholder shows while loading.
        profileViewModel.accessTokenLiveData.observeNotNull(viewLifecycleOwner) { accessToken ->
            when (val uiState = profileViewModel.profileLiveData.value) {
                is SuccessState<*> -> {
                    binding.profileImage.loadImageInternal(
                        url = (uiState.data as ProfileDataUiModel).imageUrl,
                        placeholderImageResource = null,
                        errorImageResource = null,
                        requestListener = imageLoaderListener,
                        cacheKey = accessToken,
                        useLoadingWithPlaceholder = true,
                        useErrorWithPlaceholder = true,
                        isImageCircular = true
                    )
                }

                else -> { /* No action required for other states */
                }
            }
        }

        // Sets the first banner state and registers this sheet on the activity.
        updateConnectionBanner()

        // Register this fragment as the base class's callbacks
        authListener = this
        logoutNetworkErrorListener = this
    }

    override fun hideConnectionBanners() {
        binding.profileTopBanner.run {
            // Hides both banners, the state used while SharedState.isEnabled is true.
            offlineBanner.hideView()
            reconnectingBanner.hideView()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        (activity as? BaseActivity)?.profileFragment = null
        // Closes the sign-out progress dialog if one is still showing.
        privacyPolicyTarget?.dismiss()

        // Refresh the dashboard when flagged
        parentCallback?.let { callback ->
            val dashboardFragment = callback as DashboardFragment
            // The dashboard reloads only when the shared flag asks for it; a parentCallback that
            // is not a DashboardFragment would fail this cast.
            if (AppStore.componentRefreshState.isDashboardRefreshNeeded) {
                dashboardFragment.viewModel.loadDashboard()
                // Clears only the dashboard flag and copies the vehicle info, assistance and
                // departure list flags unchanged, so those pending refreshes are kept.
                AppStore.componentRefreshState = AppStore.componentRefreshState.let { ComponentRefreshState(false, it.isVehicleInfoRefreshNeeded, it.isAssistanceRefreshNeeded, it.isDepartureListRefreshNeeded) }
            }
        }

        // The base dismissal runs last, after the references and the refresh are handled.
        super.onDismiss(dialog)
    }

    override fun showReconnectingBanner() {
        binding.profileTopBanner.run {
            offlineBanner.hideView()
            // The reconnecting banner replaces the offline banner, keeping the two exclusive.
            reconnectingBanner.showView()
        }
    }

    override fun handleError() {
        // A sign-out error closes the progress dialog first, then shows the generic error, so the
        // error is not left behind the dialog.
        privacyPolicyTarget?.dismiss()
        showGenericError()
    }
}
