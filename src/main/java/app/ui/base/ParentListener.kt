package app.ui.base

/**
 * The sheet that opened a child sheet (the profile sheet for its privacy policy and settings
 * sheets); the child calls back into it when dismissed.
 */
interface ParentListener
