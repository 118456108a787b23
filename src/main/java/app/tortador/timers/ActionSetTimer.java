/*
 * Navigation direction for the set-timer action, carrying one timer model under the
 * "timerUiModelWrapper" key. The constructor fills the arguments map, and getArguments turns it
 * into a Bundle for the navigation library. Equality and hashing are based on the carried model.
 * TimerItemClickListener builds one per click, and TortaDorSetTimersFragmentArgs reads the same
 * key back out of the Bundle.
 */
package app.tortador.timers;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerUiModelWrapper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import unnamed.GeneralUtils;

public final class ActionSetTimer implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts the one key, even with a null
     * value, so the containsKey checks below are true for every instance.
     */
    public final HashMap arguments = new HashMap();

    public ActionSetTimer(TimerUiModelWrapper timerUiModelWrapper) {
        this.arguments.put("timerUiModelWrapper", timerUiModelWrapper);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("timerUiModelWrapper")) {
            TimerUiModelWrapper timerUiModelWrapper = (TimerUiModelWrapper) this.arguments.get("timerUiModelWrapper");
            // A null value always takes the Parcelable branch. The type checks are made on the
            // class, not the instance, so a model that is neither Parcelable nor Serializable
            // makes every non-null call throw.
            if (Parcelable.class.isAssignableFrom(TimerUiModelWrapper.class) || timerUiModelWrapper == null) {
                bundle.putParcelable("timerUiModelWrapper", (Parcelable) Parcelable.class.cast(timerUiModelWrapper));
            } else if (Serializable.class.isAssignableFrom(TimerUiModelWrapper.class)) {
                bundle.putSerializable("timerUiModelWrapper", (Serializable) Serializable.class.cast(timerUiModelWrapper));
            } else {
                throw new UnsupportedOperationException(TimerUiModelWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_set_timer;
    }

    public final TimerUiModelWrapper getTimerUiModelWrapper() {
        return (TimerUiModelWrapper) this.arguments.get("timerUiModelWrapper");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSetTimer actionSetTimer = (ActionSetTimer) object;
        if (this.arguments.containsKey("timerUiModelWrapper") != actionSetTimer.arguments.containsKey("timerUiModelWrapper")) {
            return false;
        }
        // Null-safe comparison of the carried models; two directions that both carry null are
        // equal.
        return getTimerUiModelWrapper() != null ? getTimerUiModelWrapper().equals(actionSetTimer.getTimerUiModelWrapper()) : actionSetTimer.getTimerUiModelWrapper() == null;
    }

    public int hashCode() {
        return GeneralUtils.combineHash4(31, getTimerUiModelWrapper() != null ? getTimerUiModelWrapper().hashCode() : 0, 31, R.id.action_set_timer);
    }

    public String toString() {
        return "ActionSetTimer(actionId=2131361918){timerUiModelWrapper=" + getTimerUiModelWrapper() + "}";
    }
}
