/*
 * Navigation directions for the edit action of the defect report screen. The constructor stores a
 * required DefectDetailsWrapper under the key "report", getArguments turns that map into a Bundle
 * for the navigation controller, and getActionId names the destination action. equals, hashCode
 * and toString all read the report back through getReport, so two instances compare equal when
 * their reports are equal.
 */
package bridevex.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.defectreports.defectdetails.DefectDetailsWrapper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import unnamed.GeneralUtils;

public final class ActionEditBrideVex implements NavDirections {

    public final HashMap arguments;

    /**
     * Null is rejected up front, so after construction the map holds a non-null report and
     * getArguments finds the key.
     */
    public ActionEditBrideVex(DefectDetailsWrapper report) {
        this.arguments = new HashMap();

        if (report == null) {
            throw new IllegalArgumentException("Argument \"report\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("report", report);
        }
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("report")) {
            DefectDetailsWrapper report = (DefectDetailsWrapper)this.arguments.get("report");
            // The choice is made on the declared class, not on the instance. If
            // DefectDetailsWrapper implements Parcelable, the report is stored as a Parcelable;
            // otherwise it is stored as Serializable, and a class that is neither makes the call
            // throw. A null report takes the Parcelable branch.
            if (Parcelable.class.isAssignableFrom(DefectDetailsWrapper.class) || report == null) {
                result.putParcelable("report", (Parcelable)Parcelable.class.cast(report));
            } else {
                if (!Serializable.class.isAssignableFrom(DefectDetailsWrapper.class)) {
                    throw new UnsupportedOperationException(DefectDetailsWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                result.putSerializable("report", (Serializable) Serializable.class.cast(report));
            }
        }

        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_edit_defect_report;
    }

    public final DefectDetailsWrapper getReport() {
        return ((DefectDetailsWrapper) arguments.get("report"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class other$Class = other.getClass();
                if (ActionEditBrideVex.class == other$Class) {
                    ActionEditBrideVex that = (ActionEditBrideVex)other;
                    // Both sides must agree on whether the key is present, and the report
                    // comparison that follows treats two null reports as equal.
                    if ((this.arguments.containsKey("report") == that.arguments.containsKey("report"))) {
                        if (this.getReport() != null) {
                            if (this.getReport().equals(that.getReport())) {
                                return true;
                            }
                        } else if (that.getReport() == null) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null report contributes 0, so the hash depends only on the report's hash and the fixed
        // action id.
        return GeneralUtils.hashCombine(31, this.getReport() != null ? this.getReport().hashCode() : 0, 31, R.id.action_edit_defect_report);
    }

    @Override
    public final String toString() {
        return "ActionEditBrideVex(actionId=2131361894){report=" + this.getReport() + "}";
    }
}
