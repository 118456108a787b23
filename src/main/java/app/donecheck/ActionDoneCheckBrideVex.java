/*
 * Navigation action to the defect report destination, carrying one string argument, brideVexId.
 * The constructor stores the value in a map, getArguments copies it into a Bundle, and equality
 * and hashing are based on that value.
 */
package app.donecheck;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garvivik.driverapp.android.R;

import java.util.HashMap;

import unnamed.GeneralUtils;

public final class ActionDoneCheckBrideVex implements NavDirections {
    /**
     * Argument name to value; the constructor puts brideVexId in unconditionally, even when it is
     * null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionDoneCheckBrideVex(String brideVexId) {
        arguments.put("brideVexId", brideVexId);
    }

    @SuppressWarnings("unchecked")
    public String getBrideVexId() {
        return (String) arguments.get("brideVexId");
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Only a present key is copied. The constructor always puts it, so the bundle always
        // carries brideVexId.
        if (arguments.containsKey("brideVexId")) {
            String brideVexId = (String) arguments.get("brideVexId");
            result.putString("brideVexId", brideVexId);
        }
        return result;
    }

    @Override
    public int getActionId() {
        // Always the same destination action, whatever the argument.
        return R.id.action_done_check_defect_report;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionDoneCheckBrideVex that = (ActionDoneCheckBrideVex) object;
        // Two actions are equal only when their key presence matches and their brideVexId values
        // are equal or both null.
        if (arguments.containsKey("brideVexId") != that.arguments.containsKey("brideVexId")) {
            return false;
        }
        if (getBrideVexId() != null ? !getBrideVexId().equals(that.getBrideVexId()) : that.getBrideVexId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the argument's hash, 0 when it is null, with the fixed action ID, so actions
        // with equal ids hash the same.
        return GeneralUtils.combineHash(31, getBrideVexId() != null ? getBrideVexId().hashCode() : 0,
                31, R.id.action_done_check_defect_report);
    }

    @Override
    public String toString() {
        return "ActionDoneCheckBrideVex(actionId=2131361888){" +
                "brideVexId=" + getBrideVexId() +
                "}";
    }
}
