/*
 * Displays the account details held by a ProfileViewModel shared with the host activity, and opens
 * the update screen from an edit button. onCreateView inflates the binding, and onViewCreated then
 * reads it. onViewCreated sets up the view model's custom tabs, observes the profile state to fill
 * in or report on the fields, and wires the button. setUpContent shows a data-retrieval banner.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.gson.internal.h_2
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentAccountDetailsBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.BaseFragment

import extensions.observeState
import extensions.viewBinding

import localisation.localisedString

import state.Status

import shared.library.AppErrorType
import shared.library.GenericError

/**
 * This screen will present the user with its registered details and allow the user to update them.
 */
class AccountDetailsFragment : BaseFragment(
    true,
    DriverApplication.instance.getString(R.string.Profile_AccountDetails, *emptyArray<Any>())
) {

    /**
     * Assigned in onCreateView, so it must be set before onViewCreated's observer and click
     * listener use it.
     */
    private var binding: FragmentAccountDetailsBinding by viewBinding()

    /**
     * Scoped to the activity, so this fragment and other fragments in the same activity get the
     * same instance, including its profile state and custom tabs object.
     */
    private val viewModelDelegate: ProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAccountDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        val customTabs = viewModelDelegate.customTabs
        // Initialised each time the view is created and before its builder is configured below.
        customTabs.initialize(requireContext())
        // Slide animations and a back chevron for the custom tab
        val context = requireContext()
        customTabs.builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
        customTabs.builder.setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
        customTabs.builder.setCloseButtonIcon(
            BitmapFactory.decodeResource(requireContext().resources, R.drawable.ic_chevron_left)
        )

        // Tied to viewLifecycleOwner, matching the lifetime of the binding that the callback
        // writes into.
        viewModelDelegate.userProfile.observeState(viewLifecycleOwner) { state ->
            with(binding) {
                when (state.status) {
                    // A SUCCESS with null data leaves the fields as they were, and statuses other
                    // than SUCCESS and FAILED change nothing.
                    Status.SUCCESS -> state.data?.let {
                        // Name
                        val name = "${it.firstName} ${it.lastName}"
                        // There is no dash fallback here, so a first name of "Ana" with an empty
                        // last name shows as "Ana " with a trailing space.
                        nameView.text = name
                        // Email
                        val email = it.email.ifEmpty { "-" }
                        // An empty email is shown as "-". The phone number and username below
                        // follow the same rule.
                        emailView.text = email
                        // Phone number
                        val phoneNumber = it.phoneNumber.ifEmpty { "-" }
                        phoneNumberView.text = phoneNumber
                        // Username
                        val username = it.username.ifEmpty { "-" }
                        usernameView.text = username
                    }
                    // The error carried by the state is not read. The same localised
                    // something-went-wrong text is passed both inside the GenericError and as a
                    // separate argument.
                    Status.FAILED -> h_2.s0(
                        this@AccountDetailsFragment,
                        GenericError(
                            AppErrorType.GENERIC_ERROR,
                            localisedString(R.string.ErrorMsgs_SomethingWentWrong)
                        ),
                        localisedString(R.string.ErrorMsgs_SomethingWentWrong),
                        null
                    )
                    else -> Unit
                }
            }
        }

        with(binding) {
            buttonEditAccountDetails.setOnClickListener {
                val action =
                    AccountDetailsFragmentDirections.navigateToUpdateAccountDetailsFragment()
                // The generated action takes no arguments.
                findNavController().navigate(action)
            }
        }
    }

    override fun setUpContent() {
        // Shows the RETRIEVE_DATA banner type.
        showBanner(BannerType.RETRIEVE_DATA)
    }
}
