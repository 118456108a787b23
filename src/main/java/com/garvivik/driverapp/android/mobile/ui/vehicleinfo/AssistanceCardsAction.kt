/*
 * Sets up the assistance area of the vehicle info screen from one flag. It shows or hides the
 * banner and card views, wires their clicks to navigation, and rebuilds the service list with a
 * fresh card list. The flag controls the DaldaRen views and card, while the assistance card
 * depends only on the feature configuration. Each call replaces the fragment's serviceAdapter, so
 * the list on screen always matches the latest call.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import app.vehicleinfo.ServiceCard
import androidx.navigation.fragment.findNavController
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.propertybinding.SpacingItemDecoration
import resources.DrawableLoader
import app.vehicleinfo2.ItemDiffCallback
import app.util3.ResourceStrings
import app.vehicleinfo2.ServiceSupportAdapter
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum

internal class AssistanceCardsAction(private val fragment: VehicleInfoFragment) : ((Boolean) -> Unit) {
    override fun invoke(assistanceEnabled: Boolean) {
        with(fragment) {
            ViewUtils.setViewVisible(binding.daldaRenBanner.root, assistanceEnabled)
            // The card binding may be null; the safe call then skips the visibility, background
            // and click setup for it.
            binding.content.daldaRenCard?.root?.let {
                ViewUtils.setViewVisible(it, assistanceEnabled)
            }

            binding.content.daldaRenCard?.root?.apply {
                background = DrawableLoader.load(
                    DriverApplication.instance, R.drawable.corner_grey_846_background
                )
                setOnClickListener { findNavController().navigate(R.id.action_drivers_guide) }
            }

            // This card's visibility ignores assistanceEnabled and follows only whether ASSISTANCE
            // is in the available features.
            binding.content.assistanceCard?.apply {
                ViewUtils.setViewVisible(
                    this, FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.ASSISTANCE)
                )
                setOnClickListener { findNavController().navigate(R.id.action_navigation_assistance) }
            }

            serviceAdapter = ServiceSupportAdapter(ItemDiffCallback.INSTANCE)
            binding.content.serviceList?.apply {
                adapter = serviceAdapter
                // This method can run more than once on the same RecyclerView, so the spacing
                // decoration is added only when none exists, which keeps the spacing from
                // stacking.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        SpacingItemDecoration(0, 3)
                    )
                }
            }
            // The list always starts with the About card. Later cards are inserted at index 0, so
            // with both conditions true the order is assistance, DaldaRen, About, and with both
            // false only About remains.
            val services = mutableListOf(
                ServiceCard(
                    title = ResourceStrings.getString(R.string.Vehicle_AboutThisVehicle),
                    iconResource = R.drawable.ic_more_info,
                    onCardClicked = { goToAboutVehicleTab() }
                )
            )
            if (assistanceEnabled) {
                services.add(
                    0, ServiceCard(
                        title = ResourceStrings.getString(R.string.More_DaldaRen),
                        iconResource = R.drawable.ic_driver_guide,
                        shouldShowTestLabel = true,
                        onCardClicked = {
                            findNavController().navigate(R.id.action_drivers_guide)
                        }
                    )
                )
            }
            if (FeatureConfiguration.availableFeatures.contains(FeatureTypeEnum.ASSISTANCE)) {
                services.add(
                    0, ServiceCard(
                        title = ResourceStrings.getString(R.string.ScaniaAssistance_Header),
                        subtitle = ResourceStrings.getString(R.string.ScaniaAssistance_Support24_7),
                        iconResource = R.drawable.ic_scania_assistance,
                        onCardClicked = {
                            findNavController().navigate(R.id.action_navigation_assistance)
                        }
                    )
                )
            }
            serviceAdapter.setItems(services)
        }
    }
}
