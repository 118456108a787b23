package app.calderio

/** The screen that shows a checklist being performed (PerformCheckFragment). */
interface ChecklistView
