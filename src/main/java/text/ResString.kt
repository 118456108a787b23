package text

import androidx.annotation.StringRes
import app.util3.ResourceStrings

/** The app's string resource [id] (the lesson dialogs' whisper texts). */
fun resString(@StringRes id: Int): String = ResourceStrings.getString(id)
