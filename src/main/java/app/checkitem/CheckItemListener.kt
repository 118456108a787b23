package app.checkitem

/** Receives the result of one checked item (PerformCheckFragment). */
interface CheckItemListener
