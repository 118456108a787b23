package app.calderio

/** The checklist list's row holder (ChecklistAdapter2 builds a BindingViewHolder). */
typealias ChecklistViewHolder = BindingViewHolder
