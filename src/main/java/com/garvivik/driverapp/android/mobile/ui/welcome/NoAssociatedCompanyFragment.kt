/*
 * Shows a screen whose layout comes from FragmentNoAssociatedCompanyBinding, built on
 * BaseLogoutFragment constructed with false. onCreateView inflates the binding, sizes the help
 * bottom sheet to the activity's screen height, wires click listeners to the buttons and root
 * view, and starts the auth observers. The fragment-scoped view model is exposed to the base class
 * through getAuthViewModel.
 */
package com.garvivik.driverapp.android.mobile.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garvivik.driverapp.android.databinding.FragmentNoAssociatedCompanyBinding
import com.garvivik.driverapp.android.mobile.ui.common.auth.view.BaseLogoutFragment
import com.garvivik.driverapp.android.mobile.ui.common.auth.viewmodel.AuthViewModel as LoginViewModel
import com.garvivik.driverapp.android.mobile.utils.getScreenHeight
import extensions.autoCleared
import app.welcome.ui.HelpButtonListener
import app.welcome.ui.NoAssociatedCompanyClickListener

class NoAssociatedCompanyFragment : BaseLogoutFragment(false) {

    /**
     * viewModels() scopes this instance to the fragment, and getAuthViewModel returns this same
     * instance.
     */
    private val viewModel: LoginViewModel by viewModels()

    private var binding: FragmentNoAssociatedCompanyBinding by autoCleared()

    override fun getAuthViewModel(): LoginViewModel {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base implementation's return value is ignored; the view returned is always this
        // binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentNoAssociatedCompanyBinding.inflate(inflater, null, false)

        // requireActivity throws if the fragment is not attached to an activity.
        val screenHeight = requireActivity().getScreenHeight()
        binding.helpBottomSheetWidget.setupBottomSheet(screenHeight)

        // The second argument selects which action the shared listener performs
        binding.logoutText.setOnClickListener(NoAssociatedCompanyClickListener(this, 0))
        binding.connectToCompanyButton.setOnClickListener(NoAssociatedCompanyClickListener(this, 1))
        binding.accountInformationButton.setOnClickListener(NoAssociatedCompanyClickListener(this, 2))
        // The help button and the root view share one listener type over the same binding,
        // distinguished only by the second argument.
        binding.helpButton.setOnClickListener(HelpButtonListener(binding, 0))
        binding.root.setOnClickListener(HelpButtonListener(binding, 1))
        binding.helpBottomSheetWidget.setupClickListeners()

        initAuthObservers()
        return binding.root
    }

    /**
     * Left empty; all setup is done in onCreateView.
     */
    override fun initContent() {
    }
}
