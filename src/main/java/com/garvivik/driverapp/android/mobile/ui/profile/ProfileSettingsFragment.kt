/*
 * Shows the profile settings (consumption unit, gas measurement, vehicle identifier) as labels and
 * lets each be changed before applying. The view model loads the stored settings, and this
 * fragment copies them into its three fields and labels. The listener classes overwrite one field
 * and label at a time. After every change, updateApplyEnabled compares the shown labels with the
 * stored settings to enable or disable Apply. While loading, the three value controls are greyed
 * out and Apply is swapped for a progress container.
 */
package com.garvivik.driverapp.android.mobile.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentProfileSettingsBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.ui.BaseFragment
import labels.toConsumptionLabel
import labels.toGasMeasurementLabel
import labels.toVehicleIdentifierLabel
import shared.library.veldaria.domain.VehicleIdentifierType
import shared.library.profile.domain.GasMeasurementType
import shared.library.profile.domain.ProfileConsumptionUnit

class ProfileSettingsFragment : BaseFragment(true, DriverApplication.instance.getString(R.string.Profile_Settings)) {

    lateinit var binding: FragmentProfileSettingsBinding
    private val viewModel: ProfileSettingsViewModel by activityViewModels()

    /**
     * Hold the pending choices; null until settings arrive or a choice is made, and written by the
     * listener classes.
     */
    var consumptionUnit: ProfileConsumptionUnit? = null
    var gasMeasurementType: GasMeasurementType? = null
    var vehicleIdentifierType: VehicleIdentifierType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentProfileSettingsBinding.inflate(inflater)
        // Asks the view model to reload, so the observers below receive fresh settings.
        viewModel.refresh()

        // Each control passes its own code (1 to 4) to the same listener type.
        binding.consumptionValue.setOnClickListener(ProfileSettingsClickListener(this, 1))
        binding.gasValue.setOnClickListener(ProfileSettingsClickListener(this, 2))
        binding.vehicleIdValue.setOnClickListener(ProfileSettingsClickListener(this, 3))
        binding.profileSettingsApplyButton.setOnClickListener(ProfileSettingsClickListener(this, 4))

        // Overwrites any pending choices with the stored values, so every label then matches the
        // settings and Apply ends up disabled.
        viewModel.settings.observe(viewLifecycleOwner) {
            consumptionUnit = it.consumption
            binding.consumptionValue.text = it.consumption.toConsumptionLabel()
            updateApplyEnabled()
            gasMeasurementType = it.gasMeasurement
            binding.gasValue.text = it.gasMeasurement.toGasMeasurementLabel()
            updateApplyEnabled()
            vehicleIdentifierType = it.vehicleIdentifier
            binding.vehicleIdValue.text = it.vehicleIdentifier.toVehicleIdentifierLabel()
            updateApplyEnabled()
        }

        // Loading disables input and dims controls to 0.3 alpha, restoring 1.0 when done.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            val enabledState = !isLoading
            binding.run {
                with(consumptionValue) {
                    isEnabled = enabledState
                    alpha = if (enabledState) 1F else 0.3F
                }
                with(gasValue) {
                    isEnabled = enabledState
                    alpha = if (enabledState) 1F else 0.3F
                }
                with(vehicleIdValue) {
                    isEnabled = enabledState
                    alpha = if (enabledState) 1F else 0.3F
                }
                // Apply and the applying container are never visible together.
                profileSettingsApplyButton.isVisible = enabledState
                applyingContainer.isVisible = !enabledState
            }
        }
        return binding.root
    }

    // Apply is only enabled while a shown value differs from the stored settings.
    internal fun updateApplyEnabled() {
        // With no settings loaded yet, the button state is left as it is.
        viewModel.settings.value?.run {
            // Labels are compared, not enum values: if only the gas label differs from the stored
            // gas label, different is true and Apply is enabled.
            val different =
                (consumption.toConsumptionLabel() != binding.consumptionValue.text) or
                        (gasMeasurement.toGasMeasurementLabel() != binding.gasValue.text) or
                        (vehicleIdentifier.toVehicleIdentifierLabel() != binding.vehicleIdValue.text)
            binding.profileSettingsApplyButton.isEnabled = different
        }
    }

    /**
     * Reloads the settings and shows the retrieve-data banner.
     */
    override fun setUpContent() {
        viewModel.refresh()
        showBanner(BannerType.RETRIEVE_DATA)
    }
}
