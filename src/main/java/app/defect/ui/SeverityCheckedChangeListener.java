/*
 * Checked-change listener for the three buttons of a severity picker, with the button index fixed
 * at construction: 0 is CRITICAL, 1 is MINOR and any other index is MAJOR. On a user press it sets
 * the picker to that button's severity. It then reports to the selection listener that severity's
 * string value when checked, or NONE's when unchecked.
 */
package app.defect.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.defectreports.SeverityPickerWidget;

import shared.library.brideVex.domain.DefectSeverity;

public final class SeverityCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SeverityPickerWidget picker;
    public final SeveritySelectionListener listener;
    public final int buttonIndex;

    public SeverityCheckedChangeListener(SeverityPickerWidget severityPickerWidget, SeveritySelectionListener severitySelectionListener, int i) {
        this.buttonIndex = i;
        this.picker = severityPickerWidget;
        this.listener = severitySelectionListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.buttonIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(this.picker, "this$0");
                Intrinsics.checkNotNullParameter(this.listener, "$listener");
                // Acts only while the button is pressed, so checked changes that arrive while it
                // is not pressed are ignored.
                if (compoundButton.isPressed()) {
                    DefectSeverity defectSeverity = DefectSeverity.CRITICAL;
                    // The picker is set to the button's own severity even when the button was just
                    // unchecked; every branch passes the same false argument.
                    this.picker.setSeverity(defectSeverity, false);
                    SeveritySelectionListener severitySelectionListener = this.listener;
                    // Unchecking reports NONE instead: pressing the checked critical button sets
                    // the picker to CRITICAL but sends NONE's string value.
                    if (!z) {
                        defectSeverity = DefectSeverity.NONE;
                    }
                    severitySelectionListener.onSeveritySelected(defectSeverity.getStringValue());
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.picker, "this$0");
                Intrinsics.checkNotNullParameter(this.listener, "$listener");
                if (compoundButton.isPressed()) {
                    DefectSeverity defectSeverity2 = DefectSeverity.MINOR;
                    this.picker.setSeverity(defectSeverity2, false);
                    SeveritySelectionListener severitySelectionListener2 = this.listener;
                    if (!z) {
                        defectSeverity2 = DefectSeverity.NONE;
                    }
                    severitySelectionListener2.onSeveritySelected(defectSeverity2.getStringValue());
                    break;
                }
                break;
            // Any index other than 0 or 1 is treated as the major button.
            default:
                Intrinsics.checkNotNullParameter(this.picker, "this$0");
                Intrinsics.checkNotNullParameter(this.listener, "$listener");
                if (compoundButton.isPressed()) {
                    DefectSeverity defectSeverity3 = DefectSeverity.MAJOR;
                    this.picker.setSeverity(defectSeverity3, false);
                    SeveritySelectionListener severitySelectionListener3 = this.listener;
                    if (!z) {
                        defectSeverity3 = DefectSeverity.NONE;
                    }
                    severitySelectionListener3.onSeveritySelected(defectSeverity3.getStringValue());
                    break;
                }
                break;
        }
    }
}
