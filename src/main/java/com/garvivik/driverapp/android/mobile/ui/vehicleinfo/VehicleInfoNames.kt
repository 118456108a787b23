package com.garvivik.driverapp.android.mobile.ui.vehicleinfo

import app.departure.DepartureDateUiModel
import app.departure.NextDepartureUiModel
import app.tortador.TortaDorConfig
import app.ui.binding.VehicleInfoBinding
import android.widget.CheckBox
import com.garvivik.driverapp.android.databinding.SettingsBinding
import com.garvivik.driverapp.android.databinding.VehicleInfoBannersBinding

// The names the vehicle tab's observers and listeners use for members that the build holds under other names.

/** The banners (VehicleInfoClickListener's name for them). */
internal val VehicleInfoBinding.bannerLayout: VehicleInfoBannersBinding get() = banners

/** The engine heater's check box (CheckBoxToggleListener's other option). */
internal val SettingsBinding.enabledCheckBox: CheckBox get() = otherOptionCheckBox

/** The heater's run time in minutes. */
internal val TortaDorConfig.timerSettings: Int get() = durationInMinutes

/** Whether the engine heater (pre-start) is on. */
internal val TortaDorConfig.enabled: Boolean get() = isPreStartEnabled

/** Whether the cab heater is on. */
internal val TortaDorConfig.optionEnabled: Boolean get() = isCabinHeaterEnabled

/** The earliest plug-in time of the next departure. */
internal val NextDepartureUiModel.departureDate: DepartureDateUiModel? get() = validFrom

/** The departure time of the next departure. */
internal val NextDepartureUiModel.scheduledDepartureDate: DepartureDateUiModel? get() = departureTime

/** The time a delayed departure is now expected. */
internal val NextDepartureUiModel.delayedTime: DepartureDateUiModel? get() = newEstimatedDepartureTime
