/*
 * Callback that receives a new selected position, boxed so it can carry null for no selection.
 */
package app.defect.ui;

public interface SelectedPositionListener {
    void onSelectedPositionChanged(Integer num);
}
