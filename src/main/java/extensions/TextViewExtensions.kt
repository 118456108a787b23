package extensions

import android.widget.TextView
import androidx.core.view.isVisible

/** Shows text in the view, and the view itself. */
fun TextView.setTextAndShow(text: CharSequence?) {
    this.text = text
    isVisible = true
}
