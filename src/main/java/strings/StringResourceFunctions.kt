package strings

import app.util3.ResourceStrings

/** The app's string with this id. */
fun stringResource(id: Int): String = ResourceStrings.getString(id)

/** The app's string with this id (R.string.X.getString()). */
fun Int.getString(): String = ResourceStrings.getString(this)

/** The app's string with this id, formatted with [args]. */
fun Int.formatString(vararg args: Any?): String = ResourceStrings.formatString(this, *args)

/** The app's string [id] (FindWorkshopsFilterFragment's dialog texts). */
fun getAppString(id: Int): String = ResourceStrings.getString(id)
