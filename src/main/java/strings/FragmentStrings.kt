package strings

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** A string resource in the fragment's current configuration. */
fun Fragment.getResourceString(@StringRes resId: Int): String = getString(resId)
