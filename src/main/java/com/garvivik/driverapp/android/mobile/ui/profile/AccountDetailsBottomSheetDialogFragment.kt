/*
 * Shows account details (name, email, phone number, username) in a bottom sheet, filled from
 * ProfileViewModel's profile state. The fragment observes three view model streams: profile state
 * fills the text views, URL events open a browser, and demo-disabled events show a message. The
 * edit button passes its click to the view model. While shown, the fragment sets itself as the
 * host BaseActivity's active fragment; onDismiss clears that and then calls the listener's
 * updateNetworkState. Offline and reconnecting banners are switched through the
 * ConnectionBannerListener methods, and the offline banner is shown at start when
 * SharedState.isEnabled is false.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.base.ConnectionBannerListener
import base.ProfileListener
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentAccountDetailsBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.BaseActivity
import com.garvivik.driverapp.android.mobile.utils.hideView
import com.garvivik.driverapp.android.mobile.utils.launchUrlInBrowser
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import delegates.autoCleared
import app.dashboard.AppStore as BuildConfigProvider
import app.dashboard.SharedState
import livedata.observeEvent
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

class AccountDetailsBottomSheetDialogFragment : BaseBottomSheetDialogFragment(false), ConnectionBannerListener {

	companion object {
		val TAG: String = AccountDetailsBottomSheetDialogFragment::class.java.simpleName
	}

	/**
	 * Assigned in onCreateView and read by every later method, so each of them relies on
	 * onCreateView having run first.
	 */
	private var binding: FragmentAccountDetailsBinding by autoCleared()

	private val viewModel: ProfileViewModel by viewModels()

	/**
	 * Set from outside and read only in onDismiss; a null listener just skips the network-state
	 * update.
	 */
	var listener: ProfileListener? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		applyWindowAnimations()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentAccountDetailsBinding.inflate(inflater)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewModel.profileLiveData.observeEvent(viewLifecycleOwner) { state ->
			binding.run {
				when (state) {
					// Loading and empty states leave the views unchanged, so values from an
					// earlier success stay on screen.
					LoadingState, EmptyState -> Unit
					is SuccessState -> {
						val data = state.data
						nameView.text = "${data.firstName} ${data.lastName}"
						// A blank field shows a dash: an empty email string displays "-" rather
						// than an empty line.
						emailView.text = data.email.ifEmpty { "-" }
						phoneNumberView.text = data.phoneNumber.ifEmpty { "-" }
						usernameView.text = data.username.ifEmpty { "-" }
					}
					is FailureState -> showGenericError()
				}
			}
		}

		viewModel.openUrlEvent.observeEvent(viewLifecycleOwner) { url ->
			launchUrlInBrowser(
				context = requireContext(),
				url = url
			) {
				showGenericError()
			}
		}

		viewModel.disabledInDemoEvent.observe(viewLifecycleOwner) {
			showMessage(
				flags = binding.accountDetailsDemoBanner.root.height,
				message = DriverApplication.instance.getString(R.string.General_DisabledInDemo, *emptyArray<Any>())
			)
		}

		binding.buttonEditAccountDetails.setOnClickListener {
			viewModel.onEditAccountDetailsClicked()
		}

		binding.toolbarContainer.apply {
			secondaryView.text = DriverApplication.instance.getString(R.string.Profile_AccountDetails, *emptyArray<Any>())
			primaryView.apply {
				navigationIcon = ResourcesCompat.getDrawable(
					DriverApplication.instance.resources,
					R.drawable.ic_chevron_left,
					null
				)?.also {
					// The chevron is tinted white only when the drawable loads; a null result
					// leaves navigationIcon null.
					DrawableCompat.setTint(
						it,
						ContextCompat.getColor(DriverApplication.instance.baseContext, R.color.white)
					)
				}
				setNavigationOnClickListener {
					dismiss()
				}
				elevation = DriverApplication.instance.resources.getDimension(R.dimen.common_toolbar_elevation)
			}
		}
		// The demo banner's visibility follows BuildConfigProvider.isDebugMode.
		binding.accountDetailsDemoBanner.root.setViewVisible(BuildConfigProvider.isDebugMode)
		(activity as? BaseActivity)?.activeFragment = this
		// Only the offline case is handled here; when SharedState.isEnabled is true, no banner
		// method is called.
		if (!SharedState.isEnabled) {
			showOfflineBanner()
		}
	}

	/**
	 * Each of the three banner methods shows at most one of the two banners, so offline and
	 * reconnecting are never shown together.
	 */
	override fun showOfflineBanner() {
		binding.accountDetailsTopBanner.offlineBanner.showView()
		binding.accountDetailsTopBanner.reconnectingBanner.hideView()
	}

	override fun hideBanners() {
		binding.accountDetailsTopBanner.offlineBanner.hideView()
		binding.accountDetailsTopBanner.reconnectingBanner.hideView()
	}

	override fun onDismiss(dialog: DialogInterface) {
		(activity as? BaseActivity)?.activeFragment = null
		// The active fragment is cleared first, then the listener is told to update the network
		// state, and only then does super close the dialog.
		listener?.updateNetworkState()
		super.onDismiss(dialog)
	}

	override fun showReconnectingBanner() {
		binding.accountDetailsTopBanner.offlineBanner.hideView()
		binding.accountDetailsTopBanner.reconnectingBanner.showView()
	}
}
