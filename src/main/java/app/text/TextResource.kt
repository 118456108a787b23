package app.text

import androidx.annotation.StringRes
import app.util3.ResourceStrings

/** The text of a string resource, e.g. the title and message of an error shown by a screen. */
fun textResource(@StringRes id: Int): String = ResourceStrings.getString(id)
