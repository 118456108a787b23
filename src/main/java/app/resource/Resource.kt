package app.resource

import com.garvivik.driverapp.android.mobile.vo.Status
import net.openid.appauth.AuthorizationException

/**
 * The outcome of an AppAuth request as the auth screens observe it: its status, the data it
 * gave (the fetched service configuration) and the exception it failed with.
 */
data class Resource<T>(val status: Status, val data: T?, val exception: AuthorizationException?)
