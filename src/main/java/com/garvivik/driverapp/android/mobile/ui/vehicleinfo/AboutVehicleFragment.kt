/*
 * Fills the about-vehicle screen from the truck currently selected in preferences: its name, VIN,
 * chassis number and a picture picked from its equipment type and the propulsion type passed as a
 * navigation argument. All view setup happens in onCreateView, which inflates the binding before
 * anything reads or writes it. With no selected truck, both identifier fields show a dash and the
 * picture is not set from code. The back icon and the driver manual button share one listener
 * class, told apart by the index passed to it.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentAboutVehicleBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import app.dashboard.PreferencesFacade
import logging.getIdentifier
import shared.library.veldaria.domain.EquipmentType
import shared.library.veldaria.domain.VehicleIdentifierType
import shared.library.vehicledata.domain.PropulsionType
import app.vehicleinfo2.AboutVehicleClickListener
import app.vehicleinfo2.AboutVehicleFragmentArgs
import delegates.createHelper

class AboutVehicleFragment : BaseToolbarFragment(false) {

    private var binding by createHelper<FragmentAboutVehicleBinding>()
    private val navArgs: AboutVehicleFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAboutVehicleBinding.inflate(layoutInflater, null, false)
        // With no selected truck the safe call yields null, so the name field is given no text.
        binding.aboutVehicleVehicleName.text = PreferencesFacade.instance.getSelectedTruck()?.name
        val equipmentUiModel = PreferencesFacade.instance.getSelectedTruck()
        if (equipmentUiModel == null) {
            binding.aboutVehicleVinText.text = "-"
            binding.aboutVehicleChassisText.text = "-"
        } else {
            if (equipmentUiModel.isAcmeEquipment) {
                // For example, a TRUCK with ELECTRIC propulsion gets the battery-electric picture,
                // a TRUCK with any other propulsion gets the hybrid/combustion picture, and any
                // type other than BUS or TRUCK maps to null, so the image is left untouched.
                val vehicleImage = when (equipmentUiModel.equipmentType) {
                    EquipmentType.BUS -> R.drawable.bus_truck_image
                    EquipmentType.TRUCK -> if (navArgs.propulsionType == PropulsionType.ELECTRIC) {
                        R.drawable.bev_truck_image
                    } else {
                        R.drawable.hev_ice_truck_image
                    }
                    else -> null
                }

                vehicleImage?.let {
                    binding.aboutVehicleVehicleImage.setImageDrawable(
                        ContextCompat.getDrawable(DriverApplication.instance, it)
                    )
                }
            } else {
                // INVISIBLE rather than GONE keeps the image's space in the layout while the
                // multibrand gradient replaces the background.
                binding.aboutVehicleVehicleImage.visibility = View.INVISIBLE
                binding.aboutVehicleBackgroundGradient.setImageDrawable(
                    ContextCompat.getDrawable(
                        DriverApplication.instance,
                        R.drawable.about_vehicle_gradient_multibrand
                    )
                )
            }

            // Runs in both the Acme and non-Acme branches, so identifiers always come from the
            // selected truck.
            binding.aboutVehicleVinText.text =
                equipmentUiModel.getIdentifier(VehicleIdentifierType.VIN)
            binding.aboutVehicleChassisText.text =
                equipmentUiModel.getIdentifier(VehicleIdentifierType.CHASSIS)
        }
        // Index 0 marks the back icon and index 1 the manual button; the listener uses this index
        // to tell the two taps apart.
        binding.aboutVehicleBackIcon.setOnClickListener(AboutVehicleClickListener(this, 0))
        binding.aboutVehicleDriverManualButton.setOnClickListener(AboutVehicleClickListener(this, 1))
        return binding.root
    }

    override fun initContent() {
        // Shows only the data-retrieval banner.
        showBanner(BannerType.RETRIEVE_DATA)
    }
}
