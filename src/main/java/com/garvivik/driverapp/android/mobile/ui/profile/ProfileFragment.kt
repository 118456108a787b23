/*
 * Runs the driver profile screen: it inflates the layout, wraps its child views in a
 * FragmentProfileBinding, wires click listeners and reacts to state streams from two
 * activity-scoped view models. Profile data fills the name, email and company fields and the
 * photo. A privacy-policy event changes the progress and container views, then navigates to the
 * policy screen with two string arguments. A photo change moves through several streams in order:
 * the picker from openImagePicker, compressed results encoded as Base64 and passed to
 * addProfilePhoto, then changeProfileImageResource reporting the upload. binding must be set by
 * onCreateView before setUpViews or the companion helpers read it.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d_2
import com.google.gson.internal.h_2
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentProfileBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLogoutFragment
import com.garvivik.driverapp.android.mobile.ui.imagepicker.CameraPickerDialog
import common.ImageSize
import extensions.autoCleared
import extensions.observeState
import images.ImageViewModel
import java.util.Base64
import models.PhotoUploadRequest
import shared.library.privacypolicy.domain.PrivacyPolicyAction
import shared.library.profile.UpdateProfileImageError
import state.Resource
import util.AppFlags
import util.ResourceStrings
import widgets.EmptyClickListener
import widgets.ImageOptions

class ProfileFragment : BaseLogoutFragment(6) {

    /**
     * Both view models come from activityViewModels, so they are scoped to the host activity: the
     * same instances outlive this fragment's view and are shared with any other fragment of that
     * activity that requests them.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()
    val imageViewModel: ImageViewModel by activityViewModels()

    /**
     * Returns the activity-scoped profileViewModel; setUpViews and showImageChangeError reach it
     * only through this method.
     */
    override fun getViewModel(): ProfileViewModel = profileViewModel

    override fun setUpContent() {
        showBanner(BannerType.RETRIEVE_DATA)
    }

    /**
     * Assigned once per view in onCreateView; the setter is private, so only this class replaces
     * it, and every reader, including the companion helpers, must run after onCreateView.
     */
    var binding: FragmentProfileBinding by autoCleared()
        private set

    /**
     * run makes the block's last expression, addProfileImageText, the return value, but both
     * callers here ignore it. It is called when the profile has no photo, and for co-drivers from
     * showImageChangeError; each call attaches a fresh listener with index 0.
     */
    fun setDefaultProfileImageState(): TextView =
        binding.run {
            h_2.S(cameraImage)
            h_2.j0(addProfileImageText)

            addProfileImageText.setOnClickListener(ProfileClickListener(this@ProfileFragment, 0))

            addProfileImageText
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated without a parent and the container argument is not used for it;
        // binding.root below is this same inflated view.
        val root = inflater.inflate(R.layout.fragment_profile, null, false)

        // Looks up a child view that the layout must contain; a missing one fails with its resource name.
        fun <T : View> requireChild(id: Int): T {
            val found: View? = d_2.G(root, id)
            @Suppress("UNCHECKED_CAST")
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        }

        val accountDetailsCard = requireChild<ConstraintLayout>(R.id.account_details_card)
        // Ids whose result is discarded are still looked up, so the layout must contain every one
        // of them or view creation fails here with the named resource.
        requireChild<TextView>(R.id.account_details_label)
        val addProfileImageText = requireChild<TextView>(R.id.add_profile_image_text)
        val buttonLogout = requireChild<Button>(R.id.button_logout)
        val cameraImage = requireChild<ImageView>(R.id.camera_image)
        val closeButton = requireChild<TextView>(R.id.close_button)
        requireChild<ConstraintLayout>(R.id.company_info_card)
        val companyNameView = requireChild<TextView>(R.id.company_name_view)
        val driverIdView = requireChild<TextView>(R.id.driver_id_view)
        val emailView = requireChild<TextView>(R.id.email_view)
        requireChild<ImageView>(R.id.iv_company_icon)
        requireChild<ImageView>(R.id.iv_password_icon)
        requireChild<ImageView>(R.id.iv_privacy_expand_icon)
        requireChild<ImageView>(R.id.iv_privacy_icon)
        requireChild<ImageView>(R.id.iv_settings_icon)
        requireChild<ImageView>(R.id.iv_user_icon)
        val nameView = requireChild<TextView>(R.id.name_view)
        val passwordCard = requireChild<ConstraintLayout>(R.id.password_card)
        requireChild<TextView>(R.id.password_label)
        val passwordLastChangedView = requireChild<TextView>(R.id.password_last_changed_view)
        val privacyCard = requireChild<ConstraintLayout>(R.id.privacy_card)
        requireChild<TextView>(R.id.privacy_label)
        val profileContainer = requireChild<ConstraintLayout>(R.id.profile_container)
        val profileImage = requireChild<ImageView>(R.id.profile_image)
        requireChild<ConstraintLayout>(R.id.profile_image_container)
        val profileImageProgressBar = requireChild<ProgressBar>(R.id.profile_image_progress_bar)
        requireChild<ConstraintLayout>(R.id.profile_info_container)
        val progress = requireChild<ProgressBar>(R.id.progress)
        val settingsCard = requireChild<ConstraintLayout>(R.id.settings_card)
        requireChild<TextView>(R.id.settings_label)

        // The constructor takes the root plus the seventeen views kept above, in this exact
        // positional order; swapping two of the same type would compile but bind the wrong
        // widgets. A root that is not a ConstraintLayout throws ClassCastException.
        binding = FragmentProfileBinding(
            root as ConstraintLayout,
            accountDetailsCard, addProfileImageText, buttonLogout, cameraImage, closeButton,
            companyNameView, driverIdView, emailView, nameView, passwordCard,
            passwordLastChangedView, privacyCard, profileContainer, profileImage, profileImageProgressBar,
            progress, settingsCard
        )
        return binding.root
    }

    override fun setUpViews(view: View) {
        binding.apply {
            // Each ProfileClickListener gets this fragment and a distinct index; index 0 is used
            // for the add-photo text in setDefaultProfileImageState.
            buttonLogout.setOnClickListener(ProfileClickListener(this@ProfileFragment, 1))
            closeButton.setOnClickListener(ProfileClickListener(this@ProfileFragment, 2))
            accountDetailsCard.setOnClickListener(ProfileClickListener(this@ProfileFragment, 3))
            settingsCard.setOnClickListener(ProfileClickListener(this@ProfileFragment, 4))
            // The password card gets an EmptyClickListener instead of an indexed
            // ProfileClickListener.
            passwordCard.setOnClickListener(EmptyClickListener())
            privacyCard.setOnClickListener(ProfileClickListener(this@ProfileFragment, 5))
            cameraImage.setOnClickListener(ProfileClickListener(this@ProfileFragment, 6))
        }

        val viewModel = getViewModel()

        // Only SUCCESS with non-null data and ERROR act. LOADING and any other status leave the
        // views untouched, and a SUCCESS whose data is null changes nothing.
        observeState(viewModel.userProfile, viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.apply {
                        with(binding) {
                            if (profilePhoto != null) {
                                // A present profilePhoto is passed with imageOptions to the same
                                // call the upload-success branch uses; without one, the default
                                // add-photo state is applied instead.
                                h_2.V(profileImage, profilePhoto, null, null, imageOptions, true, true, true, false, null, true, 384)
                            } else {
                                setDefaultProfileImageState()
                            }
                            // Joins the two names with one space; for example, firstName "A" and
                            // lastName "B" give "A B".
                            nameView.text = "$firstName $lastName"
                            emailView.text = email
                            h_2.S(passwordLastChangedView)
                            h_2.S(driverIdView)
                            companyNameView.text = organizationName
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    showGenericError()
                }
                else -> {
                }
            }
        }

        initAuthObservers()

        // LOADING calls i0 with true for progress and false for profileContainer. ERROR and STALE
        // reverse both flags before showing the generic error. SUCCESS leaves the flags as LOADING
        // set them.
        observeState(viewModel.showPrivacyPolicyEvent, viewLifecycleOwner) { event ->
            when (event.status) {
                Resource.Status.LOADING -> {
                    binding.apply {
                        h_2.i0(progress, true)
                        h_2.i0(profileContainer, false)
                    }
                }
                Resource.Status.SUCCESS -> {
                    event.data?.let { data ->
                        viewModel.showPrivacyPolicyEvent.value = null
                        val navController = findNavController()
                        val actionName = PrivacyPolicyAction.DISPLAY.name
                        val content = data.privacyPolicyContent
                            ?: throw IllegalArgumentException("Argument \"privacyPolicyContent\" is marked as non-null but was passed a null value.")
                        val arguments = Bundle()
                        arguments.putString("privacyPolicyContent", content)
                        arguments.putString("privacyPolicyActionName", actionName)
                        navController.navigate(R.id.action_privacy_policy, arguments, null)
                    }
                }
                Resource.Status.ERROR, Resource.Status.STALE -> {
                    binding.apply {
                        h_2.i0(progress, false)
                        h_2.i0(profileContainer, true)
                    }
                    showGenericError()
                }
            }
        }

        // LOADING shows the upload state. SUCCESS with data shows the success string and loads
        // profilePhotoWithMime into profileImage. ERROR and STALE show the change error and call
        // resetImage; SUCCESS does not call resetImage.
        observeState(getViewModel().changeProfileImageResource, viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> showImageUploadProgress(this)

                Resource.Status.SUCCESS -> {
                    it.data?.let { photoUploadResult ->
                        h_2.v0(
                            this,
                            DriverApplication.instance.getString(
                                R.string.Profile_ImageChangeSuccessful,
                                *emptyArray<Any>()
                            ),
                            null
                        )

                        // The progress bar gets S here, as it does in showImageChangeError.
                        h_2.S(binding.profileImageProgressBar)
                        h_2.V(
                            binding.profileImage,
                            photoUploadResult.profilePhotoWithMime,
                            null, null, imageOptions, true, true, true, false, null, true, 384
                        )
                    }
                }

                Resource.Status.ERROR, Resource.Status.STALE -> {
                    showImageChangeError(this)
                    imageViewModel.resetImage()
                }
            }
        }

        // resetImage runs after SUCCESS, ERROR and STALE but not after LOADING. Only ERROR goes
        // through showImageChangeError; STALE passes the same error code and string straight to s0
        // and skips that helper's view changes.
        observeState(imageViewModel.processImageResult, viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> showImageUploadProgress(this)

                Resource.Status.SUCCESS -> {
                    imageViewModel.resetImage()
                }

                Resource.Status.ERROR -> {
                    showImageChangeError(this)
                    imageViewModel.resetImage()
                }

                Resource.Status.STALE -> {
                    h_2.s0(
                        this,
                        UpdateProfileImageError.fromErrorCode(null),
                        DriverApplication.instance.getString(R.string.Profile_ImageChangeError, *emptyArray<Any>()),
                        null
                    )
                    imageViewModel.resetImage()
                }

                else -> {
                }
            }
        }

        // Only the first compressed result is read. A successful result with bytes is
        // Base64-encoded by the standard java.util encoder, which emits 4 padded characters per 3
        // input bytes; for example, 1000 bytes become ceil(1000/3)*4 = 1336 characters. The
        // encoded string is then sent to addProfilePhoto as a PhotoUploadRequest.
        observeState(imageViewModel.compressedImages, viewLifecycleOwner) { imageResultList ->
            val image = imageResultList[0]

            if (image.success) {
                val imageBytes = image.byteArray
                if (imageBytes != null) {
                    getViewModel().addProfilePhoto(
                        PhotoUploadRequest(
                            Base64.getEncoder().encodeToString(
                                imageBytes
                            )
                        )
                    )
                } else {
                    // A success without bytes reports the error but, unlike the failure branch
                    // below, does not call resetImage.
                    h_2.s0(
                        this,
                        UpdateProfileImageError.fromErrorCode(null),
                        DriverApplication.instance.getString(R.string.Profile_ImageChangeError, *emptyArray<Any>()),
                        null
                    )
                }
            } else {
                h_2.s0(
                    this,
                    UpdateProfileImageError.fromErrorCode(null),
                    DriverApplication.instance.getString(R.string.Profile_ImageChangeError, *emptyArray<Any>()),
                    null
                )
                imageViewModel.resetImage()
            }
        }
    }

    /**
     * Initialized at construction with this fragment. It is read only inside observer callbacks,
     * which run after construction, so its place below setUpViews does not matter.
     */
    private val imageOptions = ImageOptions(0, this)

    /**
     * In demo mode only the disabled-in-demo string goes to u0 and no dialog opens. Otherwise the
     * picker opens with two localized labels and ImageSize.PROFILE_IMAGE, tagged
     * ProfileImagePickerDialog on the activity's fragment manager rather than this fragment's
     * child manager.
     */
    fun openImagePicker() {
        if (AppFlags.isDemo) {
            h_2.u0(this, DriverApplication.instance.getString(R.string.General_DisabledInDemo, *emptyArray<Any>()))
        } else {
            CameraPickerDialog(
                ResourceStrings.get(R.string.DefectReports_TakeAPhoto),
                ResourceStrings.get(R.string.DefectReports_UseAPhoto),
                ImageSize.PROFILE_IMAGE,
                null
            ).show(requireActivity().supportFragmentManager, "ProfileImagePickerDialog")
        }
    }

    companion object {
        @JvmStatic
        fun showImageChangeError(profileFragment: ProfileFragment) {
            profileFragment.binding.run {
                h_2.s0(
                    profileFragment,
                    UpdateProfileImageError.fromErrorCode(null),
                    DriverApplication.instance.getString(
                        R.string.Profile_ImageChangeError,
                        *emptyArray<Any>()
                    ),
                    null
                )

                h_2.S(profileImageProgressBar)

                if (profileFragment.getViewModel().isTruckCoDriver) {
                    profileFragment.setDefaultProfileImageState()
                } else {
                    h_2.j0(cameraImage)
                }
            }
        }

        @JvmStatic
        fun showImageUploadProgress(profileFragment: ProfileFragment) {
            profileFragment.binding.run {
                h_2.j0(profileImageProgressBar)
                h_2.S(addProfileImageText)
                h_2.S(cameraImage)
            }
        }
    }
}
