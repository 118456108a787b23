package base

/** A screen that the profile sheet reports back to (the dashboard). */
interface ParentCallback
