/*
 * Fetches a single location fix for a screen, but only after checking permissions and location
 * providers. requestLastLocation passes three checks in order. Without fine or coarse permission
 * it launches the permission prompt. With both GPS and network providers off it shows a settings
 * dialog. Otherwise it reads the cached last location and falls back to a high-accuracy
 * current-location request. Every fix reaches subclasses through onLocationUpdate and then
 * onLocationReceived. locationRequestPending keeps fused-client reads from overlapping, and
 * onAttach must have run first because it assigns both location clients.
 */
package com.garvivik.driverapp.android.mobile.ui.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.base.BaseToolbarFragment
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType
import androidx.core.content.ContextCompat
import app.dialog.MessageDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import locationupdates.LocationCallback
import com.google.android.gms.tasks.CancellationTokenSource
import locationupdates.LocationUpdateListener
import app.util3.ResourceStrings

abstract class LocationBaseFragment @JvmOverloads constructor(
    hasToolbar: Boolean = true,
    cancelable: Boolean = false,
    tag: String? = null,
    flags: Boolean = true
) : BaseToolbarFragment(tag, hasToolbar, cancelable, flags), LocationUpdateListener {

    /**
     * Set to true just before the fused-client read and reset to false in every success and
     * failure callback. While it is true, requestLastLocation returns without starting a second
     * read.
     */
    var locationRequestPending = false
    /**
     * Set to true each time requestLastLocation launches the permission prompt; nothing in this
     * class resets it.
     */
    @JvmField
    var permissionRequested = false

    /**
     * Both clients are assigned in onAttach; reading either before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationManager: LocationManager
    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Registering in a property initializer runs during construction, before the fragment is
     * created, which the Activity Result API requires. LocationPermissionCallback receives this
     * fragment to report the result.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), LocationPermissionCallback(this))

    /**
     * Continuous-update settings: balanced power, at most one update per 10 s and per 50 m, and
     * fixes no older than 10 s. The one-shot read in requestLastLocation does not use this object.
     */
    val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000L)
            .setMinUpdateIntervalMillis(10000L)
            .setMinUpdateDistanceMeters(50.0F)
            .setWaitForAccurateLocation(true)
            .setMaxUpdateAgeMillis(10000L)
            .build()

    /**
     * This single instance is the one removeLocationListener unregisters, so updates must be
     * registered with this same object to be removable.
     */
    val locationCallback = LocationCallback(this)

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // requireContext succeeds here because super.onAttach has already attached the context.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        locationManager = (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }

    fun requestLastLocation() {
        println("getLastLocation map")
        // The prompt is launched only when neither permission is held; coarse permission alone is
        // enough to continue.
        if (ContextCompat.checkSelfPermission(
                DriverApplication.instance.applicationContext,
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                DriverApplication.instance.applicationContext,
                ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionRequested = true
            permissionLauncher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
            return
        }
        val lm = locationManager

        // The dialog appears only when both providers are off; one enabled provider is enough to
        // proceed.
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            val title = ResourceStrings.getString(R.string.FindWorkshop_EnabledLocation)
            val message = ResourceStrings.getString(R.string.FindWorkshop_AccessInformation) +
                    "\n\n" +
                    ResourceStrings.getString(R.string.FindWorkshop_LocationSettings)
            val buttons = buildList {
                val settingsButton = DialogButtonBuilder(requireContext())
                settingsButton.type(DialogButtonType.POSITIVE)
                settingsButton.text = ResourceStrings.getString(R.string.DefectReports_GoToSettings)
                // The subclass hook runs before the settings activity starts;
                // FLAG_ACTIVITY_NEW_TASK lets the button's context start it.
                settingsButton.onClick = {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    onOpenLocationSettings()
                    settingsButton.context.startActivity(intent)
                }
                add(settingsButton.build())

                val cancelButton = DialogButtonBuilder(requireContext())
                cancelButton.type(DialogButtonType.NEUTRAL)
                cancelButton.text = ResourceStrings.getString(R.string.General_Cancel)
                // Cancelling calls onLocationDisabled, and no location read is attempted.
                cancelButton.onClick = { onLocationDisabled() }
                add(cancelButton.build())
            }

            val dialog = MessageDialog()
            dialog.title = title
            dialog.message = message
            // A non-dismissible dialog forces a choice between the two buttons, so one of the two
            // hooks always runs.
            dialog.dismissible = false
            dialog.buttons.addAll(buttons)
            dialog.dialogTag = "DriverAppDialog"
            val fragmentManager = requireActivity().supportFragmentManager
            dialog.show(fragmentManager, dialog.dialogTag)

            return
        }

        // This guard sits after the permission and provider checks, so the prompt or dialog can
        // still appear while a read is pending.
        if (locationRequestPending) return
        locationRequestPending = true

        // The cached location can succeed with null, for example when no fix has been stored yet,
        // which triggers the fresh request below.
        val lastLocationTask = fusedLocationClient.lastLocation
        lastLocationTask.addOnSuccessListener { location ->
            if (location != null) {
                locationRequestPending = false
                onLocationUpdate(location)
            } else {
                // No cached location: request a fresh high-accuracy fix instead
                val client = fusedLocationClient
                val cancellationToken = CancellationTokenSource()
                // Long.MAX_VALUE sets no timeout. A cached fix up to 60 s old is accepted, and the
                // granularity follows the granted permission, so coarse-only access yields a
                // coarse fix.
                val request = CurrentLocationRequest.Builder()
                    .setDurationMillis(Long.MAX_VALUE)
                    .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                    .setMaxUpdateAgeMillis(60000L)
                    .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                    .build()
                val resultTask = client.getCurrentLocation(request, cancellationToken.token)
                // loc may be null and is passed on as it is.
                resultTask.addOnSuccessListener { loc ->
                    locationRequestPending = false
                    onLocationUpdate(loc)
                }
                resultTask.addOnFailureListener {
                    locationRequestPending = false
                }
            }
        }
        // Resetting the flag on failure lets the next requestLastLocation call try again.
        lastLocationTask.addOnFailureListener {
            locationRequestPending = false
        }
    }

    /**
     * The default does nothing; subclasses override it to use the fix, which may be null.
     */
    open fun onLocationReceived(location: Location?) {}

    /** A fix from the last-location read, the current-location request or [locationCallback]. */
    override fun onLocationUpdate(location: Location?) = onLocationReceived(location)

    /** The screen's hook: the location settings screen is opening. */
    open fun onOpenLocationSettings() {}

    /** The screen's hook: location stays off (the settings dialog was shown and not followed). */
    open fun onLocationDisabled() {}

    /** The screen's hook: the app's settings page is opening, where the permission can be granted. */
    open fun onOpenAppSettings() {}

    /** The screen's hook: the answer to the permission prompt (fine or coarse granted). */
    open fun setLocationPermissionGranted(granted: Boolean) {}

    /** The screen's hook: a permission asked for by [requestLastLocation] was granted. */
    open fun onLocationPermissionGranted() {}

    /** Unregisters the shared locationCallback from the fused location provider. */
    fun removeLocationListener() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

}
