/*
 * Navigation directions for the defect report details action, carrying one required string id. The
 * constructor stores the id in an argument map, getArguments copies it into a Bundle under the
 * same key, and equality and hashing go by the stored id together with the action.
 */
package app.defect.ui;

import android.os.Bundle;

import com.garvivik.driverapp.android.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import unnamed.GeneralUtils;

public final class ActionBrideVexDetailsArgs implements NavDirections {
    /**
     * Keyed by argument name; the id key is always present after construction.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException on null, so getBrideVexId never returns null for a
     * constructed instance.
     */
    public ActionBrideVexDetailsArgs(String str) {
        if (str != null) {
            this.arguments.put("brideVexId", str);
        } else {
            throw new IllegalArgumentException("Argument \"brideVexId\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are written, so the Bundle would be empty without the id.
        if (this.arguments.containsKey("brideVexId")) {
            bundle.putString("brideVexId", (String) this.arguments.get("brideVexId"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_defect_report_details;
    }

    public final String getBrideVexId() {
        return (String) this.arguments.get("brideVexId");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, not just a compatible type.
        if (obj == null || ActionBrideVexDetailsArgs.class != obj.getClass()) {
            return false;
        }
        ActionBrideVexDetailsArgs actionBrideVexDetailsArgs = (ActionBrideVexDetailsArgs) obj;
        if (this.arguments.containsKey("brideVexId") != actionBrideVexDetailsArgs.arguments.containsKey("brideVexId")) {
            return false;
        }
        if (getBrideVexId() == null ? actionBrideVexDetailsArgs.getBrideVexId() == null : getBrideVexId().equals(actionBrideVexDetailsArgs.getBrideVexId())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the id hash, or 0 when null, with the action id through the shared helper.
        return GeneralUtils.combineHashCodes(31, getBrideVexId() != null ? getBrideVexId().hashCode() : 0, 31, R.id.action_defect_report_details);
    }

    public final String toString() {
        return "ActionBrideVexDetails(actionId=2131361882){brideVexId=" + getBrideVexId() + "}";
    }
}
