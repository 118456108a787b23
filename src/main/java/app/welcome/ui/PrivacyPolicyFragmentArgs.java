/*
 * Carries the two string arguments of the navigation action to the privacy policy screen and turns
 * them into a Bundle for the Navigation library. The constructor checks both values for null and
 * keeps them in a map keyed by argument name. getArguments, the getters, equals, hashCode and
 * toString all read from that map.
 */
package app.welcome.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garvivik.driverapp.android.R;

import java.util.HashMap;

public final class PrivacyPolicyFragmentArgs implements NavDirections {
    /**
     * Keyed by argument name; the constructor always fills both keys with non-null strings, and no
     * method here changes the map afterwards.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public PrivacyPolicyFragmentArgs(String privacyPolicyContent, String privacyPolicyActionName) {
        // The content is checked and stored before the action name is checked, so a null action
        // name throws after the map already holds the content; no instance is returned in that
        // case.
        if (privacyPolicyContent == null) {
            throw new IllegalArgumentException("Argument \"privacyPolicyContent\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("privacyPolicyContent", privacyPolicyContent);
            if (privacyPolicyActionName == null) {
                throw new IllegalArgumentException("Argument \"privacyPolicyActionName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("privacyPolicyActionName", privacyPolicyActionName);
            }
        }
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The containsKey guards leave out keys the map lacks; with this constructor, both keys
        // are always written.
        if (this.arguments.containsKey("privacyPolicyContent")) {
            __result.putString("privacyPolicyContent", (String) this.arguments.get("privacyPolicyContent"));
        }

        if (this.arguments.containsKey("privacyPolicyActionName")) {
            __result.putString("privacyPolicyActionName", (String) this.arguments.get("privacyPolicyActionName"));
        }

        return __result;
    }

    @Override
    public final int getActionId() {
        // This id is the action that navigation runs; it is also mixed into hashCode and printed
        // by toString.
        return R.id.action_privacy_policy;
    }

    public final String getPrivacyPolicyContent() {
        return (String) this.arguments.get("privacyPolicyContent");
    }

    public final String getPrivacyPolicyActionName() {
        return (String) this.arguments.get("privacyPolicyActionName");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            PrivacyPolicyFragmentArgs that = (PrivacyPolicyFragmentArgs) object;
            // Key presence is compared first, then the values with a null-safe equals, so two
            // instances built from the same strings are equal.
            if (this.arguments.containsKey("privacyPolicyContent") != that.arguments.containsKey("privacyPolicyContent")) {
                return false;
            } else if (this.getPrivacyPolicyContent() != null ? !this.getPrivacyPolicyContent().equals(that.getPrivacyPolicyContent()) : that.getPrivacyPolicyContent() != null) {
                return false;
            }
            if (this.arguments.containsKey("privacyPolicyActionName") != that.arguments.containsKey("privacyPolicyActionName")) {
                return false;
            } else if (this.getPrivacyPolicyActionName() != null ? !this.getPrivacyPolicyActionName().equals(that.getPrivacyPolicyActionName()) : that.getPrivacyPolicyActionName() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A 31-based hash over both values, with 0 for null, plus the action id, so instances that
        // are equal get equal hashes.
        int result = 1;
        result = 31 * result + (this.getPrivacyPolicyContent() != null ? this.getPrivacyPolicyContent().hashCode() : 0);
        result = 31 * result + (this.getPrivacyPolicyActionName() != null ? this.getPrivacyPolicyActionName().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // Gives, for example, ActionPrivacyPolicy(actionId=<id>){privacyPolicyContent=a,
        // privacyPolicyActionName=b}.
        return "ActionPrivacyPolicy(actionId=" + this.getActionId() + "){" + "privacyPolicyContent=" + this.getPrivacyPolicyContent() + ", privacyPolicyActionName=" + this.getPrivacyPolicyActionName() + "}";
    }
}
