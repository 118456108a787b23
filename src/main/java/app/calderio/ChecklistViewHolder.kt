package app.calderio

/** A checklist list row's holder (built by ChecklistListAdapter) under the name the click dispatcher casts to. */
typealias ChecklistViewHolder = BindingViewHolder
