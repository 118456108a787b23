/*
 * Reads and holds the set-timer screen's one required argument, the timer model that
 * ActionSetTimer stores under "timerUiModelWrapper". Only fromBundle fills the map. It rejects a
 * bundle without the key, a model type that is neither Parcelable nor Serializable, and a null
 * value. So an instance returned by fromBundle always holds a non-null model, and equality and
 * hashing follow that model.
 */
package app.tortador.timers;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerUiModelWrapper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import unnamed.GeneralUtils;

public final class TortaDorSetTimersFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static TortaDorSetTimersFragmentArgs fromBundle(Bundle bundle) {
        TortaDorSetTimersFragmentArgs tortaDorSetTimersFragmentArgs = new TortaDorSetTimersFragmentArgs();
        // The checks run in order: key present, then type transportable, then value non-null. A
        // missing key or a null value throws IllegalArgumentException, while an unsupported type
        // throws UnsupportedOperationException.
        if (GeneralUtils.bundleContainsKey(TortaDorSetTimersFragmentArgs.class, bundle, "timerUiModelWrapper")) {
            // Checked on the class rather than the value, so this test gives the same answer for
            // every bundle.
            if (Parcelable.class.isAssignableFrom(TimerUiModelWrapper.class) || Serializable.class.isAssignableFrom(TimerUiModelWrapper.class)) {
                TimerUiModelWrapper timerUiModelWrapper = (TimerUiModelWrapper) bundle.get("timerUiModelWrapper");
                if (timerUiModelWrapper != null) {
                    tortaDorSetTimersFragmentArgs.arguments.put("timerUiModelWrapper", timerUiModelWrapper);
                    return tortaDorSetTimersFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"timerUiModelWrapper\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(TimerUiModelWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"timerUiModelWrapper\" is missing and does not have an android:defaultValue");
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
        TortaDorSetTimersFragmentArgs tortaDorSetTimersFragmentArgs = (TortaDorSetTimersFragmentArgs) object;
        if (this.arguments.containsKey("timerUiModelWrapper") != tortaDorSetTimersFragmentArgs.arguments.containsKey("timerUiModelWrapper")) {
            return false;
        }
        return getTimerUiModelWrapper() != null ? getTimerUiModelWrapper().equals(tortaDorSetTimersFragmentArgs.getTimerUiModelWrapper()) : tortaDorSetTimersFragmentArgs.getTimerUiModelWrapper() == null;
    }

    public int hashCode() {
        // Adds 31 to the model's hash, so a model hashing to 5 gives 36. A null model gives 31,
        // which only happens on an instance made with the default constructor rather than
        // fromBundle.
        return 31 + (getTimerUiModelWrapper() != null ? getTimerUiModelWrapper().hashCode() : 0);
    }

    public String toString() {
        return "TortaDorSetTimersFragmentArgs{timerUiModelWrapper=" + getTimerUiModelWrapper() + "}";
    }
}
