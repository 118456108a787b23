/*
 * Callback that receives the string value of a chosen severity.
 */
package app.defect.ui;

public interface SeveritySelectionListener {
    void onSeveritySelected(String str);
}
