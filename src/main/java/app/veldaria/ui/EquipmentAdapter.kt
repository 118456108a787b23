/*
 * Shows a mixed list in a RecyclerView: heading rows that show a type label, and equipment rows
 * that show selection state, a favorite star, an identifier label and a type icon. getItemViewType
 * returns 1 for SelectEquipmentData and 0 for anything else. onCreateViewHolder inflates the
 * matching binding for that number, and onBindViewHolder fills the binding after checking the
 * holder's class. When an equipment row is created it gets two SelectEquipmentClickListener
 * instances, and these read this adapter's items and fragment back at click time. Nothing here
 * calls a notify method, so whoever assigns items must notify the adapter.
 */
package app.veldaria.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import databinding.ListItemEquipmentSelectTypeViewBinding
import databinding.ListItemEquipmentViewBinding
import veldaria.VeldaRiaTypeData
import veldaria.SelectEquipmentData
import androidx.core.content.ContextCompat
import shared.library.veldaria.domain.EquipmentType
import shared.library.veldaria.domain.VehicleIdentifierType
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.RecyclerView.Adapter

/**
 * fragment may be null, and clicks then do nothing. When it is not null, the click listener casts
 * it to SelectEquipmentFragment, so it must be that type.
 */
class EquipmentAdapter(val fragment: VeldaRiaView?) : Adapter<ViewHolder>() {

    /**
     * Holds SelectEquipmentData rows mixed with VeldaRiaTypeData entries. f, k and j
     * assume every element is one of these two types.
     */
    var items: List<Any> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read once, before the holder check. The casts below depend on
        // getItemViewType and onCreateViewHolder pairing each item class with its holder class.
        val item = items.get(position)
        if (holder is EquipmentDetailHolder) {
            val realItem = item as SelectEquipmentData
            val binding = holder.model
            // Each branch sets both the background and the text style, because holders are
            // recycled. Setting only one would keep the look of the row this holder showed before.
            if (realItem.equipmentUiModel.isSelected) {
                binding.root.background = ContextCompat.getDrawable(
                    DriverApplication.instance,
                    R.drawable.corner_blue_400_background,
                )
                binding.vehicleIdentifierLabel.setTextAppearance(R.style.High_HeadLine07)
            } else {
                binding.root.background = ContextCompat.getDrawable(
                    DriverApplication.instance,
                    R.drawable.corner_grey_846_background,
                )
                binding.vehicleIdentifierLabel.setTextAppearance(R.style.High_Detail02)
            }
            // The star is set in both cases for the same recycling reason.
            if (realItem.equipmentUiModel.isFavorite) {
                binding.favoriteImage.setImageDrawable(
                    ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_star_filled),
                )
            } else {
                binding.favoriteImage.setImageDrawable(
                    ContextCompat.getDrawable(DriverApplication.instance, R.drawable.ic_star),
                )
            }

            with(realItem.equipmentUiModel) {
                // When isUserVehicleIdentifierType is true, the bare name is shown and the second
                // label is hidden. Otherwise the name is put into a string resource chosen by
                // vehicleIdentifierType, and the second label is filled from
                // userVehicleIdentifierType.
                if (isUserVehicleIdentifierType) {
                    binding.vehicleIdentifierLabel.text = name
                    ViewUtils.hideView(binding.identifierUnknownLabel)
                } else {
                    // For an identifier type not listed here, the label keeps whatever text an
                    // earlier bind gave it.
                    when (vehicleIdentifierType) {
                        VehicleIdentifierType.REGISTRATION -> {
                            binding.vehicleIdentifierLabel.text =
                                String.format(
                                    DriverApplication.instance.getString(R.string.Dashboard_RegistrationNumber),
                                    realItem.equipmentUiModel.name,
                                )
                        }

                        VehicleIdentifierType.CHASSIS -> {
                            binding.vehicleIdentifierLabel.text =
                                String.format(
                                    DriverApplication.instance.getString(R.string.Dashboard_ChassiNumber),
                                    realItem.equipmentUiModel.name,
                                )
                        }

                        VehicleIdentifierType.VIN -> {
                            binding.vehicleIdentifierLabel.text =
                                String.format(
                                    DriverApplication.instance.getString(R.string.Dashboard_VIN),
                                    realItem.equipmentUiModel.name,
                                )
                        }

                        VehicleIdentifierType.ALIAS -> {
                            binding.vehicleIdentifierLabel.text =
                                String.format(
                                    DriverApplication.instance.getString(R.string.Dashboard_VehicleAlias),
                                    realItem.equipmentUiModel.name,
                                )
                        }

                        else -> {}
                    }
                    // This label is shown whether or not the when below matches.
                    ViewUtils.showView(binding.identifierUnknownLabel)
                    // This branch switches on userVehicleIdentifierType, not on
                    // vehicleIdentifierType, so the two labels can come from different identifier
                    // kinds.
                    when (realItem.equipmentUiModel.userVehicleIdentifierType) {
                        VehicleIdentifierType.REGISTRATION -> {
                            binding.identifierUnknownLabel.text =
                                String.format(
                                    DriverApplication.instance.getString(R.string.Dashboard_UnknownRegistrationNumber),
                                )
                        }

                        VehicleIdentifierType.CHASSIS -> {
                            binding.identifierUnknownLabel.text =
                                String.format(
                                    DriverApplication.instance.getString(R.string.Dashboard_UnknownChassiNumber),
                                )
                        }

                        VehicleIdentifierType.VIN -> {
                            binding.identifierUnknownLabel.text =
                                String.format(
                                    DriverApplication.instance.getString(R.string.Dashboard_UnknownVIN),
                                )
                        }
                        VehicleIdentifierType.ALIAS -> {
                            binding.identifierUnknownLabel.text =
                                String.format(
                                    DriverApplication.instance.getString(R.string.Dashboard_UnknownAlias),
                                )
                        }

                        else -> {}
                    }
                }
                // For example, TRAILER gives ic_trailer, and any type other than TRUCK, BUS or
                // TRAILER falls back to the truck icon.
                val imageDrawable = when (realItem.equipmentUiModel.equipmentType) {
                    EquipmentType.TRUCK -> R.drawable.ic_truck
                    EquipmentType.BUS -> R.drawable.ic_bus
                    EquipmentType.TRAILER -> R.drawable.ic_trailer
                    else -> {
                        R.drawable.ic_truck
                    }
                }

                binding.equipmentImage.setImageDrawable(
                    ContextCompat.getDrawable(DriverApplication.instance, imageDrawable),
                )
            }
        } else if (holder is EquipmentSummaryHolder) {
            // A heading row only shows the item's type string.
            val realItem = item as VeldaRiaTypeData
            val binding = holder.model
            binding.selectedEquipmentType.text = realItem.type
        }
    }

    /**
     * These view type numbers must match getItemViewType: 0 gives the heading layout and
     * EquipmentSummaryHolder, and 1 gives the equipment layout and EquipmentDetailHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        0 -> {
            val binding = ListItemEquipmentSelectTypeViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            EquipmentSummaryHolder(binding)
        }

        1 -> {
            val binding =
                ListItemEquipmentViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            // The listeners are attached once per holder, not on each bind. They find their row
            // through the holder when clicked, so they stay correct after the holder is recycled
            // onto another position.
            val model = EquipmentDetailHolder(binding).also {
                binding.root.setOnClickListener(
                    SelectEquipmentClickListener(
                        this,
                        it,
                        0,
                    ),
                )
                binding.favoriteImage.setOnClickListener(
                    SelectEquipmentClickListener(
                        this,
                        it,
                        1,
                    ),
                )
            }

            model
        }

        else -> {
            // getItemViewType only returns 0 or 1, so this branch is reached only if the two
            // methods stop agreeing.
            throw Exception("Unknown view type")
        }
    }

    /**
     * Anything that is not SelectEquipmentData maps to 0. It must then be
     * VeldaRiaTypeData, or the cast in j throws.
     */
    override fun getItemViewType(position: Int): Int {
        // For example, items of [typeData, equipment, equipment] give the view types 0, 1 and 1.
        return if (items.get(position) is SelectEquipmentData) {
            1
        } else {
            0
        }
    }
}
