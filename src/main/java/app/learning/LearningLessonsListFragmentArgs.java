/*
 * Navigation arguments for the lesson list screen, kept in a map under the single key
 * selectedLearningCategoryType. fromBundle fills it and fails fast when the key is missing. The
 * getter, equals, hashCode and toString all read that one entry.
 */
package app.learning;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;
import unnamed.GeneralUtils;

public final class LearningLessonsListFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; an empty map and a key mapped to null both read back as null
     * through the getter.
     */
    public final HashMap arguments = new HashMap();

    public static LearningLessonsListFragmentArgs fromBundle(Bundle bundle) {
        LearningLessonsListFragmentArgs __outArgs = new LearningLessonsListFragmentArgs();
        if (!GeneralUtils.bundleContainsKey(LearningLessonsListFragmentArgs.class, bundle, "selectedLearningCategoryType")) {
            throw new IllegalArgumentException("Required argument \"selectedLearningCategoryType\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getString returns null when the value is null or not a String, and that null is
        // stored under the key.
        String selectedLearningCategoryType = bundle.getString("selectedLearningCategoryType");
        __outArgs.arguments.put("selectedLearningCategoryType", selectedLearningCategoryType);
        return __outArgs;
    }

    public final String getSelectedLearningCategoryType() {
        return (String) this.arguments.get("selectedLearningCategoryType");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || LearningLessonsListFragmentArgs.class != object.getClass()) {
            return false;
        }
        LearningLessonsListFragmentArgs that = (LearningLessonsListFragmentArgs) object;
        // Key presence is compared first because the getter cannot tell an absent key from a null
        // value; for example, an empty map against one holding the key with null gives false.
        if (this.arguments.containsKey("selectedLearningCategoryType") != that.arguments.containsKey("selectedLearningCategoryType")) {
            return false;
        }
        if (getSelectedLearningCategoryType() != null) {
            if (!getSelectedLearningCategoryType().equals(that.getSelectedLearningCategoryType())) {
                return false;
            }
        } else if (that.getSelectedLearningCategoryType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Key presence is left out, which stays consistent with equals since equal objects hold
        // the same value; for example, null gives 31, and "a" gives 31 + 97 = 128.
        int result = 31 + (getSelectedLearningCategoryType() != null ? getSelectedLearningCategoryType().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "LearningLessonsListFragmentArgs{selectedLearningCategoryType=" + getSelectedLearningCategoryType() + "}";
    }
}
