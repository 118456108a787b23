package common

import androidx.fragment.app.Fragment
import app.common.util.CommonUtils
import shared.library.AppError

/** Reports [error] and shows [message] on [fragment] as an error whisper. */
fun showFragmentError(fragment: Fragment, error: AppError, message: String) =
    CommonUtils.showFragmentError(fragment, error, message, null, null, 0)
