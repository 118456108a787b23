/*
 * Navigation arguments for the done-check summary screen, with one required non-null string,
 * done_check_sk. fromBundle reads it from a Bundle and throws IllegalArgumentException when the
 * key is absent or its value is null.
 */
package app.donecheck;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.GeneralUtils;

public final class DoneCheckSummaryFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static DoneCheckSummaryFragmentArgs fromBundle(Bundle bundle) {
        DoneCheckSummaryFragmentArgs __result = new DoneCheckSummaryFragmentArgs();
        // The key check comes first, so a missing key is reported separately from a null value.
        if (GeneralUtils.bundleContainsKey(DoneCheckSummaryFragmentArgs.class, bundle, "done_check_sk")) {
            String doneCheckSk;
            doneCheckSk = bundle.getString("done_check_sk");
            // getString returns null for a present key with a null value, and that case is
            // rejected here.
            if (doneCheckSk == null) {
                throw new IllegalArgumentException("Argument \"done_check_sk\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("done_check_sk", doneCheckSk);
        } else {
            throw new IllegalArgumentException("Required argument \"done_check_sk\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getDoneCheckSk() {
        return (String) arguments.get("done_check_sk");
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
        DoneCheckSummaryFragmentArgs that = (DoneCheckSummaryFragmentArgs) object;
        // Both instances must agree on whether the key is present before their values are
        // compared.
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
        // Starting from 1, a null value gives 31 and a value "a" gives 31 + "a".hashCode().
        result = 31 * result + (getDoneCheckSk() != null ? getDoneCheckSk().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DoneCheckSummaryFragmentArgs{" +
                "doneCheckSk=" + getDoneCheckSk() +
                "}";
    }
}
