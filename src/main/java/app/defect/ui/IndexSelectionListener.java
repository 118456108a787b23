/*
 * Callback that receives an integer index when a selection is made.
 */
package app.defect.ui;

public interface IndexSelectionListener {
    void onIndexSelected(int i);
}
