package base

/**
 * The dashboard as the parent of the profile sheet (it refreshes when the sheet closes).
 */
interface ParentCallback
