package fragmentutils

import androidx.fragment.app.Fragment
import extensions.AutoClearedValue
import extensions.autoCleared
import extensions.showFragmentError as showErrorWhisper
import extensions.showSuccessWhisperFragment as showSuccessWhisper
import shared.library.AppError

/**
 * The booking screen's names for the fragment helpers in extensions.
 */

/** A value held for the fragment's view (set in onCreateView, cleared when the view is destroyed). */
fun <T : Any> Fragment.viewObject(): AutoClearedValue<T> = autoCleared()

/** Reports the error and shows title, with message below it, as an error whisper. */
fun Fragment.showFragmentError(error: AppError, title: String, message: String?) =
    showErrorWhisper(error, title, message)

/** Shows title, with description below it, as a success whisper. */
fun Fragment.showSuccessWhisperFragment(title: String, description: String?) =
    showSuccessWhisper(title, description)
