package app.devoptions

import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsViewModel

/**
 * The developer options sheet as its feature-toggle rows see it (SwitchListener saves a toggle
 * through its view model).
 */
interface DevOptionsView {
    val viewModel: DeveloperOptionsViewModel
}
