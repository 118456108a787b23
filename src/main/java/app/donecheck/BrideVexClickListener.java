package app.donecheck;

/**
 * The done-check summary screen, as its item list (BrideVexAdapter) hands a failed item's defect
 * report on to it (ClickDispatcher kind 15 opens the report).
 */
public interface BrideVexClickListener {
}
