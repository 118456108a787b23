package strings

import app.util3.ResourceStrings

/** The app's string with this id. */
fun stringResource(id: Int): String = ResourceStrings.getString(id)
