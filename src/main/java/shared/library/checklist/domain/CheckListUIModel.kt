package shared.library.checklist.domain

/** The checklist list row model under the name the list adapter imports: the checklist wrapper the view model posts. */
typealias CheckListUIModel = com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper
