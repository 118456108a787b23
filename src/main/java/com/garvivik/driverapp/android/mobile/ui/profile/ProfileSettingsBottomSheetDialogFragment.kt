package com.garvivik.driverapp.android.mobile.ui.profile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseBottomSheetDialogFragment
import base.ConnectionStateListener
import app.ui.base.ParentListener
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.BaseActivity
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.common.util.CommonUtils
import com.garvivik.driverapp.android.databinding.ConnectionBannersBinding
import databinding.FragmentProfileSettingsBinding
import app.ui.binding.TextViewBinding
import com.garvivik.driverapp.android.databinding.ToolbarContainerBinding
import delegates.autoCleared
import settings.SettingsCompanion
import listener.BackKeyListener
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.veldaria.domain.VehicleIdentifierType
import shared.library.profile.domain.GasMeasurementType
import shared.library.profile.domain.ProfileConsumptionUnit
import app.dashboard.AppStore
import app.dashboard.SharedState
import app.util3.ResourceStrings

/**
 * [BaseBottomSheetDialogFragment] subclass that displays the Profile Settings screen.
 */
class ProfileSettingsBottomSheetDialogFragment : BaseBottomSheetDialogFragment(false), ConnectionStateListener {
    var binding: FragmentProfileSettingsBinding by autoCleared()

    companion object : SettingsCompanion {
        //Tag of the fragment
        val TAG: String = ProfileSettingsBottomSheetDialogFragment::class.java.simpleName
    }

    //Parent Listener
    var parentListener: ParentListener? = null

    //View model instance
    @get:JvmName("viewModelDelegate")
    private val viewModel: ProfileSettingsViewModel by activityViewModels()

    /**
     * The user's current picks. The loaded units seed them and the picker listeners replace them,
     * so they can differ from the saved units in unitsLiveData until applied.
     */
    var consumptionUnit: ProfileConsumptionUnit? = null
    var gasMeasurementType: GasMeasurementType? = null
    var vehicleIdentifierType: VehicleIdentifierType? = null

    /**
     * Called when the fragment is creating.
     *
     * Applies custom window animations.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyWindowAnimations()
    }

    /**
     * Called when the fragment view is creating.
     *
     * Inflates the fragment layout and sets up the UI elements.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_profile_settings, null, false)

        // Looks up a view of the layout that must be present
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val applyingContainer = requireChild<LinearLayout>(R.id.applying_container)
        // Views not kept in the binding are still looked up, so a layout lacking any of them fails
        // here and names the missing resource.
        requireChild<TextView>(R.id.applying_label)
        requireChild<TextView>(R.id.consumption_label)
        val consumptionValue = requireChild<TextView>(R.id.consumption_value)
        requireChild<ConstraintLayout>(R.id.data_container)
        requireChild<TextView>(R.id.equipment_data_description)
        requireChild<TextView>(R.id.equipment_data_title)
        requireChild<TextView>(R.id.gas_label)
        val gasValue = requireChild<TextView>(R.id.gas_value)
        val applyButton = requireChild<Button>(R.id.profile_settings_apply_button)
        val demoBanner = TextViewBinding(requireChild<View>(R.id.profile_settings_demo_banner) as TextView, 0)
        val topBanner = ConnectionBannersBinding.bind(requireChild<View>(R.id.profile_settings_top_banner))
        val toolbarContainer = ToolbarContainerBinding.bind(requireChild<View>(R.id.toolbar_container))
        requireChild<ConstraintLayout>(R.id.units_container)
        requireChild<TextView>(R.id.units_text)
        requireChild<ConstraintLayout>(R.id.vehicle_id_container)
        requireChild<TextView>(R.id.vehicle_id_label)
        val vehicleIdValue = requireChild<TextView>(R.id.vehicle_id_value)

        // The binding is assigned before the listeners and observers below, because they all read
        // it.
        binding = FragmentProfileSettingsBinding(
            view as ConstraintLayout,
            applyingContainer,
            consumptionValue,
            gasValue,
            applyButton,
            demoBanner,
            topBanner,
            toolbarContainer,
            vehicleIdValue
        )
        viewModel.loadProfileUnits()

        // Setup listeners
        binding.consumptionValue.setOnClickListener(ProfileSettingsClickListener(this, 1))
        // Each view gets its own action code: consumption 1, gas 2, vehicle id 3 and apply 4. Code
        // 0 is the toolbar navigation set in onViewCreated.
        binding.gasValue.setOnClickListener(ProfileSettingsClickListener(this, 2))
        binding.vehicleIdValue.setOnClickListener(ProfileSettingsClickListener(this, 3))
        binding.profileSettingsApplyButton.setOnClickListener(ProfileSettingsClickListener(this, 4))

        // Load the units
        viewModel.unitsLiveData.observe(viewLifecycleOwner) { units ->
            consumptionUnit = units.consumption
            binding.consumptionValue.text = CommonUtils.getConsumptionUnitLabel(units.consumption)
            updateApplyButtonState()

            gasMeasurementType = units.gas
            binding.gasValue.text = CommonUtils.getGasMeasurementLabel(units.gas)
            updateApplyButtonState()

            vehicleIdentifierType = units.vehicleId
            binding.vehicleIdValue.text = CommonUtils.getVehicleIdentifierLabel(units.vehicleId)
            // Only this last call sees all three labels taken from the same units, so after a load
            // it leaves the apply button disabled. The earlier calls still compare against the
            // labels of the previous values.
            updateApplyButtonState()
        }

        // Observe loading state and apply loading state changes to the UI
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            //first enable editing, then show or hide the update button accordingly
            val editable = !loading

            // While loading, the three pickers are disabled and dimmed to 0.3 alpha so no
            // selection changes during a request. 1f restores full opacity.
            binding.consumptionValue.isEnabled = editable
            binding.consumptionValue.alpha = if (editable) 1f else 0.3f

            binding.gasValue.isEnabled = editable
            binding.gasValue.alpha = if (editable) 1f else 0.3f

            binding.vehicleIdValue.isEnabled = editable
            binding.vehicleIdValue.alpha = if (editable) 1f else 0.3f

            // The apply button and the applying container are shown in turn and never together.
            ViewUtils.setViewVisible(binding.profileSettingsApplyButton, editable)
            ViewUtils.setViewVisible(binding.applyingContainer, loading)
        }

        // Observe error results and report errors to the user
        viewModel.updateUnitsEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is FailureState -> {
                    // Both the error and the success messages are anchored to the dialog's window
                    // decor view, with the demo banner height passed along. A null dialog gives a
                    // null anchor.
                    CommonUtils.reportAndShowFragmentError(
                        this,
                        result.error,
                        ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong),
                        ResourceStrings.getString(R.string.General_ApplySettingsFailed),
                        dialog?.window?.decorView,
                        binding.profileSettingsDemoBanner.root.height
                    )
                }
                // LoadingState is matched by equality, not by type.
                LoadingState -> {
                    // Nothing to show while loading
                }
                is SuccessState<*> -> {
                    CommonUtils.showSuccessWhisperFragment(
                        this,
                        DriverApplication.instance.getString(R.string.Profile_SettingsSuccesfullyApplied, *emptyArray<Any>()),
                        null, dialog?.window?.decorView,
                        binding.profileSettingsDemoBanner.root.height, 0
                    )
                }
            }
        }

        return binding.root
    }

    /**
     * Called when the view is created.
     *
     * Sets the toolbar title and navigation, shows the demo banner when needed and
     * registers the fragment with its activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarContainer.secondaryView.text =
            DriverApplication.instance.getString(R.string.Profile_Settings, *emptyArray<Any>())
        binding.toolbarContainer.primaryView.let { toolbar ->
            val appResources = DriverApplication.instance.resources
            val baseContext = DriverApplication.instance.baseContext
            val drawable =
                ResourcesCompat.getDrawable(appResources, R.drawable.ic_chevron_left, null)
            // Tinting is skipped when the drawable cannot be resolved, and the navigation icon is
            // then set to null.
            drawable?.let {
                DrawableCompat.setTint(
                    it,
                    ContextCompat.getColor(
                        baseContext,
                        R.color.white,
                    )
                )
            }
            toolbar.navigationIcon = drawable

            // Action code 0 handles the toolbar navigation click.
            toolbar.setNavigationOnClickListener(ProfileSettingsClickListener(this, 0))
            toolbar.elevation = DriverApplication.instance.resources.getDimension(R.dimen.common_toolbar_elevation)
        }

        // Show the demo banner only in demo mode
        ViewUtils.setViewVisible(binding.profileSettingsDemoBanner.root, AppStore.isDebugMode)

        // Register the current fragment with the activity
        (activity as? BaseActivity)?.activeFragment = this
        // The offline banner is only shown here at start-up. Later changes arrive through
        // onConnectionLost and onConnectionRestored.
        if (!SharedState.isEnabled) {
            showOfflineBanner()
        }

        dialog?.setOnKeyListener(BackKeyListener(this, 1))
    }

    /**
     * Shows the offline banner and hides the reconnecting banner.
     */
    override fun showOfflineBanner() {
        ViewUtils.showView(binding.profileSettingsTopBanner.offlineBanner)
        ViewUtils.hideView(binding.profileSettingsTopBanner.reconnectingBanner)
    }

    /**
     * Called when the device connection is restored.
     *
     * Hides the connection banners and reloads the profile units.
     */
    override fun onConnectionRestored() {
        ViewUtils.hideView(binding.profileSettingsTopBanner.offlineBanner)
        ViewUtils.hideView(binding.profileSettingsTopBanner.reconnectingBanner)

        //Load the profile units
        viewModel.loadProfileUnits()
    }

    /**
     * Hides the offline banner and shows the reconnecting banner.
     */
    override fun onConnectionLost() {
        ViewUtils.hideView(binding.profileSettingsTopBanner.offlineBanner)
        ViewUtils.showView(binding.profileSettingsTopBanner.reconnectingBanner)
    }

    /**
     * Called when the fragment is dismissed.
     *
     * Unregisters the fragment from its activity and notifies the profile sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (activity as? BaseActivity)?.activeFragment = null
        // parentListener must be a ProfileBottomSheetDialogFragment. Any other non-null listener
        // makes this cast throw before super.onDismiss runs.
        parentListener?.let { (it as ProfileBottomSheetDialogFragment).onProfileSettingsDismissed() }
        super.onDismiss(dialog)
    }

    /**
     * Displays the back alert dialog or dismisses the screen based on the current state.
     */
    fun displayBackAlertOrDismissScreen() {
        // The discard prompt appears only when there are unapplied changes and loading is known to
        // be false. A null loading value (nothing emitted yet) or true dismisses directly.
        if (binding.profileSettingsApplyButton.isEnabled && viewModel.loadingLiveData.value == false) {
            (activity as? MainActivity)?.showProfileSettingsBackAlert {
                discardAndDismiss()
            }
        } else {
            dismissSheet()
        }
    }

    /** The view model, for the sheet's click listeners. */
    fun getViewModel(): ProfileSettingsViewModel = viewModel

    /** Leaves without applying: the shown picks go back to the saved units, then the sheet closes. */
    fun discardAndDismiss() {
        viewModel.unitsLiveData.value = viewModel.unitsLiveData.value
        dismissSheet()
    }

    fun dismissSheet() {
        dismiss()
    }

    /**
     * Enables the apply button when a shown label differs from the saved units.
     */
    fun updateApplyButtonState() {
        // Before any units have loaded the value is null, and the button keeps its current state.
        viewModel.unitsLiveData.value?.let { model ->
            val consumptionLabel =
                CommonUtils.getConsumptionUnitLabel(model.consumption)
            val gasLabel = CommonUtils.getGasMeasurementLabel(model.gas)

            val vehicleIdLabel =
                CommonUtils.getVehicleIdentifierLabel(model.vehicleId)

            // Labels are compared, not enum values, so two units sharing the same label count as
            // unchanged.
            val isChanged =
                consumptionLabel != binding.consumptionValue.text ||
                        gasLabel != binding.gasValue.text ||
                        vehicleIdLabel != binding.vehicleIdValue.text

            binding.profileSettingsApplyButton.isEnabled = isChanged
        }
    }
}
