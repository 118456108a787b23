/*
 * Lets the done-check defect list use BrideVexAdapter by this name.
 */
package app.donecheck

typealias DoneCheckDefectsAdapter = BrideVexAdapter
