/*
 * Reads two required, non-null String arguments, the policy content and an action name, from a
 * Bundle into a map-backed holder. fromBundle checks the content first and then the action name,
 * throwing IllegalArgumentException on the first key that is absent or null, so a returned
 * instance has both strings set. The getters cast values out of the map, and equals, hashCode and
 * toString are all built on those getters.
 */
package app.privacypolicy;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;
import unnamed.GeneralUtils;

public final class PrivacyPolicyBottomSheetDialogFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static PrivacyPolicyBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
        PrivacyPolicyBottomSheetDialogFragmentArgs _result = new PrivacyPolicyBottomSheetDialogFragmentArgs();
        // Presence of the content key goes through GeneralUtils with this class, while the action
        // name below uses Bundle.containsKey directly.
        if (GeneralUtils.bundleContainsKey(PrivacyPolicyBottomSheetDialogFragmentArgs.class, bundle, "privacyPolicyContent")) {
            String privacyPolicyContent;
            privacyPolicyContent = bundle.getString("privacyPolicyContent");
            // Bundle.getString returns null both for a stored null and for a value that is not a
            // String, and either case is rejected here.
            if (privacyPolicyContent == null) {
                throw new IllegalArgumentException("Argument \"privacyPolicyContent\" is marked as non-null but was passed a null value.");
            }
            _result.arguments.put("privacyPolicyContent", privacyPolicyContent);
        } else {
            throw new IllegalArgumentException("Required argument \"privacyPolicyContent\" is missing and does not have an android:defaultValue");
        }
        // Reached only when the content was valid; a missing action name still throws, so no
        // partly filled instance is returned.
        if (bundle.containsKey("privacyPolicyActionName")) {
            String privacyPolicyActionName;
            privacyPolicyActionName = bundle.getString("privacyPolicyActionName");
            if (privacyPolicyActionName == null) {
                throw new IllegalArgumentException("Argument \"privacyPolicyActionName\" is marked as non-null but was passed a null value.");
            }
            _result.arguments.put("privacyPolicyActionName", privacyPolicyActionName);
        } else {
            throw new IllegalArgumentException("Required argument \"privacyPolicyActionName\" is missing and does not have an android:defaultValue");
        }
        return _result;
    }

    @SuppressWarnings("unchecked")
    public final String getPrivacyPolicyContent() {
        return (String) arguments.get("privacyPolicyContent");
    }

    @SuppressWarnings("unchecked")
    public final String getPrivacyPolicyActionName() {
        return (String) arguments.get("privacyPolicyActionName");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PrivacyPolicyBottomSheetDialogFragmentArgs that = (PrivacyPolicyBottomSheetDialogFragmentArgs) object;
        // Each key is compared first for presence and then for value, content before action name;
        // any mismatch returns false at once.
        if (arguments.containsKey("privacyPolicyContent") != that.arguments.containsKey("privacyPolicyContent")) {
            return false;
        }
        if (getPrivacyPolicyContent() != null ? !getPrivacyPolicyContent().equals(that.getPrivacyPolicyContent()) : that.getPrivacyPolicyContent() != null) {
            return false;
        }
        if (arguments.containsKey("privacyPolicyActionName") != that.arguments.containsKey("privacyPolicyActionName")) {
            return false;
        }
        if (getPrivacyPolicyActionName() != null ? !getPrivacyPolicyActionName().equals(that.getPrivacyPolicyActionName()) : that.getPrivacyPolicyActionName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getPrivacyPolicyContent() != null ? getPrivacyPolicyContent().hashCode() : 0);
        // Example: content hash c and action hash a give 31 * (31 + c) + a, that is 961 + 31c + a,
        // in int arithmetic that can wrap.
        result = 31 * result + (getPrivacyPolicyActionName() != null ? getPrivacyPolicyActionName().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String toString() {
        // An argument missing from the map prints as null.
        return "PrivacyPolicyBottomSheetDialogFragmentArgs{"
                + "privacyPolicyContent=" + getPrivacyPolicyContent()
                + ", privacyPolicyActionName=" + getPrivacyPolicyActionName()
                + "}";
    }
}
