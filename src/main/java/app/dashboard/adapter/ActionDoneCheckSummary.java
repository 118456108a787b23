/*
 * Navigation action to R.id.action_done_check_summary that carries one nullable string under the
 * key done_check_sk. The constructor stores it in the arguments map, and getArguments, the getter,
 * equals and hashCode all look up that same key, so the key text must stay identical across them.
 */
package app.dashboard.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivik.driverapp.android.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionDoneCheckSummary implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionDoneCheckSummary(@Nullable String doneCheckSk) {
        this.arguments.put("done_check_sk", doneCheckSk);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor always puts this key, even for null, so the Bundle holds done_check_sk
        // mapped to null rather than omitting it, unless the map entry was removed.
        if (arguments.containsKey("done_check_sk")) {
            String doneCheckSk = (String) arguments.get("done_check_sk");
            __result.putString("done_check_sk", doneCheckSk);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_done_check_summary;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDoneCheckSk() {
        return (String) arguments.get("done_check_sk");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionDoneCheckSummary that = (ActionDoneCheckSummary) object;
        // A null entry and a missing entry both make getDoneCheckSk return null, so presence is
        // checked first to keep them unequal.
        if (arguments.containsKey("done_check_sk") != that.arguments.containsKey("done_check_sk")) {
            return false;
        }
        if (getDoneCheckSk() != null ? !getDoneCheckSk().equals(that.getDoneCheckSk()) : that.getDoneCheckSk() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getDoneCheckSk() != null ? getDoneCheckSk().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionDoneCheckSummary(actionId=" + getActionId() + "){"
                + "doneCheckSk=" + getDoneCheckSk()
                + "}";
    }
}
