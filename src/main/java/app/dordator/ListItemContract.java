/*
 * Interface adding no members of its own to SeveritySelectionListener.
 */
package app.dordator;

import app.defect.ui.SeveritySelectionListener;

public interface ListItemContract extends SeveritySelectionListener {
}
