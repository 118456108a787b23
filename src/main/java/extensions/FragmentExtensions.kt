package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.common.util.CommonUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import shared.library.AppError

/**
 * The Kotlin forms of CommonUtils' fragment helpers, as the fragments call them.
 */

/**
 * A value that lives as long as the fragment's view: it is cleared when the view is destroyed, and reading it
 * while cleared throws IllegalStateException.
 */
class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)

/** The same delegate as autoCleared, under the name some fragments use. */
fun <T : Any> Fragment.createHelper(): AutoClearedValue<T> = AutoClearedValue(this)

/** Reports the error and shows title (with message below it) as an error whisper. */
fun Fragment.showFragmentError(error: AppError, title: String, message: String? = null, snackbarView: View? = null) =
    CommonUtils.showFragmentError(this, error, title, message, snackbarView, 0)

/** The same, under the argument names some fragments use (appError = ..., title = ...). */
fun Fragment.showFragmentError(appError: AppError, title: String) = showFragmentError(appError, title, null, null)

/** The same, with the shown title named logErrorPrefix and the message below it displayMessage. */
fun Fragment.showFragmentError(error: AppError, logErrorPrefix: String, displayMessage: String?) =
    showFragmentError(error, logErrorPrefix, displayMessage, null)

fun Fragment.showError(error: AppError, message: String) = showFragmentError(error, message)

fun Fragment.showSuccessWhisperFragment(title: String, body: String? = null, snackbarView: View? = null) =
    CommonUtils.showSuccessWhisperFragment(this, title, body, snackbarView, 0, 0)

fun Fragment.showSuccess(message: String) = showSuccessWhisperFragment(message)

/** Navigates only when the action leads somewhere from the current destination (see CommonUtils.navigateToAction). */
fun NavController.navigateToAction(action: NavDirections, navOptions: NavOptions? = null) =
    CommonUtils.navigateToAction(this, action, navOptions)

@JvmName("navigateToActionOf")
fun navigateToAction(navController: NavController, action: NavDirections, navOptions: NavOptions?) =
    CommonUtils.navigateToAction(navController, action, navOptions)

/** Navigates only when the action leads somewhere from the current destination, as navigateToAction. */
fun NavController.navigateSafe(action: NavDirections, navOptions: NavOptions?) =
    CommonUtils.navigateToAction(this, action, navOptions)
