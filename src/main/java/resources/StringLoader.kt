package resources

import androidx.annotation.StringRes
import com.garvivik.driverapp.android.mobile.DriverApplication

/** A string resource in the app's language. */
fun string(@StringRes id: Int): String = DriverApplication.instance.getString(id)
