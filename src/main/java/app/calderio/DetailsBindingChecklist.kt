package app.calderio

import android.widget.TextView
import app.ui.binding.DetailsBinding

/** The checklist list row's description view: the binding's titleView (the text under the title). */
val DetailsBinding.checklistDescription: TextView
    get() = titleView as TextView
