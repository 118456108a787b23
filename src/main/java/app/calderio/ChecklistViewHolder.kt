package app.calderio

/** A checklist list row's holder (built by ChecklistAdapter2) under the name the click dispatcher casts to. */
typealias ChecklistViewHolder = BindingViewHolder
