package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** The child view with the given id, searched below view (ViewBindings' lookup). */
object ViewLookup {
    @JvmStatic
    fun findChildView(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
