package app.extensions

import android.widget.TextView

/** A text the developer copies (tokens): selectable. */
fun TextView.setupTextView() {
    setTextIsSelectable(true)
}
