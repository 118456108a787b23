/*
 * Holds the timers screen's optional nextScheduledTimerIndex argument. fromBundle always stores a
 * value: the bundle's int when the key is present, and -1 otherwise. A screen opened without the
 * argument therefore sees -1. Equality and hashing use that stored index.
 */
package app.tortador.timers;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

import unnamed.GeneralUtils;

public final class TortaDorTimersFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static TortaDorTimersFragmentArgs fromBundle(Bundle bundle) {
        TortaDorTimersFragmentArgs tortaDorTimersFragmentArgs = new TortaDorTimersFragmentArgs();
        if (GeneralUtils.bundleContainsKey(TortaDorTimersFragmentArgs.class, bundle, "nextScheduledTimerIndex")) {
            tortaDorTimersFragmentArgs.arguments.put("nextScheduledTimerIndex", Integer.valueOf(bundle.getInt("nextScheduledTimerIndex")));
        } else {
            // Default when the key is absent. For example, an empty bundle gives
            // getNextScheduledTimerIndex() of -1 and a hashCode of 30.
            tortaDorTimersFragmentArgs.arguments.put("nextScheduledTimerIndex", -1);
        }
        return tortaDorTimersFragmentArgs;
    }

    public final int getNextScheduledTimerIndex() {
        // Unboxes the stored Integer. On an instance made with the default constructor, whose map
        // is empty, this throws NullPointerException.
        return (Integer) this.arguments.get("nextScheduledTimerIndex");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TortaDorTimersFragmentArgs tortaDorTimersFragmentArgs = (TortaDorTimersFragmentArgs) object;
        return this.arguments.containsKey("nextScheduledTimerIndex") == tortaDorTimersFragmentArgs.arguments.containsKey("nextScheduledTimerIndex") && getNextScheduledTimerIndex() == tortaDorTimersFragmentArgs.getNextScheduledTimerIndex();
    }

    public int hashCode() {
        return 31 + getNextScheduledTimerIndex();
    }

    public String toString() {
        return "TortaDorTimersFragmentArgs{nextScheduledTimerIndex=" + getNextScheduledTimerIndex() + "}";
    }
}
