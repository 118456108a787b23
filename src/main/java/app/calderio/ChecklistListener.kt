package app.calderio

/** The screen that the checklist list adapter reports to (ChecklistListFragment); the click dispatcher reaches it through the adapter. */
interface ChecklistListener
