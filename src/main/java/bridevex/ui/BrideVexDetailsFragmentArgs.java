/*
 * Reads the details screen's arguments out of a Bundle and keeps them in a map that getBrideVexId,
 * equals, hashCode and toString all read from. fromBundle is the only way shown to fill the map.
 * It fails fast with IllegalArgumentException when the id key is absent or holds null, so an
 * instance it returns carries a non-null id.
 */
package bridevex.ui;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

import unnamed.GeneralUtils;

/**
 * Navigation arguments for the details screen. The single required key is "brideVexId".
 */
public final class BrideVexDetailsFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static BrideVexDetailsFragmentArgs fromBundle(Bundle args) {
        BrideVexDetailsFragmentArgs result = new BrideVexDetailsFragmentArgs();
        // A missing key and a key mapped to null are separate failures and get separate messages.
        if (GeneralUtils.bundleContainsKey(BrideVexDetailsFragmentArgs.class, args, "brideVexId")) {
            String brideVexId = (String) args.getString("brideVexId");
            if (brideVexId == null) {
                throw new IllegalArgumentException("Argument \"brideVexId\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("brideVexId", brideVexId);
        } else {
            throw new IllegalArgumentException("Required argument \"brideVexId\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public final String getBrideVexId() {
        return (String) arguments.get("brideVexId");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class other$Class = other.getClass();
                if (BrideVexDetailsFragmentArgs.class == other$Class) {
                    BrideVexDetailsFragmentArgs that = (BrideVexDetailsFragmentArgs)other;
                    // Equality needs the same presence of the key and null-aware equal ids, and
                    // the exact class check rejects any other NavArgs type.
                    if (arguments.containsKey("brideVexId") != that.arguments.containsKey("brideVexId")) {
                        return false;
                    }

                    if (this.getBrideVexId() != null) {
                        if (!this.getBrideVexId().equals(that.getBrideVexId())) {
                            return false;
                        }
                    } else if (that.getBrideVexId() != null) {
                        return false;
                    }

                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Starting from 1, the result is 31 plus the id's hash, so an instance with a null id
        // hashes to 31.
        result = 31 * result + (this.getBrideVexId() != null ? this.getBrideVexId().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BrideVexDetailsFragmentArgs{brideVexId=" + this.getBrideVexId() + "}";
    }
}
