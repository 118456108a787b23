package calderio

/** The checklist list screen's adapter under the name the fragment imports. */
typealias ChecklistListAdapter = app.calderio.ChecklistAdapter2
