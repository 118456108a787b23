package app.calderio

/** An entry of the checklist list (ChecklistListAdapter): the checklist wrapper the view model posts. */
typealias CanChecklistListViewEntry = com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper
