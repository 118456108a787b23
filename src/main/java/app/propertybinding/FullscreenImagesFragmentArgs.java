/*
 * Reads the fullscreen image screen's two required arguments, a selected position and an array of
 * image strings, from a Bundle into a map keyed by argument name. fromBundle fills a fresh
 * instance and rejects any missing or null argument. The getters read the map back, and equals,
 * hashCode and toString are all built on those getters.
 */
package app.propertybinding;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import unnamed.GeneralUtils;

public final class FullscreenImagesFragmentArgs implements NavArgs {
    /**
     * Holds an Integer under selectedImagePosition and a String[] under imagesList once fromBundle
     * has returned.
     */
    public final HashMap arguments = new HashMap();

    public static FullscreenImagesFragmentArgs fromBundle(Bundle bundle) {
        FullscreenImagesFragmentArgs fullscreenImagesFragmentArgs = new FullscreenImagesFragmentArgs();
        // Checks run in order: the position first, then the list's presence, then its non-null
        // value. Each failure throws IllegalArgumentException, so a returned instance has both
        // entries.
        if (GeneralUtils.hasArgument(FullscreenImagesFragmentArgs.class, bundle, "selectedImagePosition")) {
            // The int is boxed because the map holds objects; getSelectedImagePosition unboxes it
            // again.
            fullscreenImagesFragmentArgs.arguments.put("selectedImagePosition", Integer.valueOf(bundle.getInt("selectedImagePosition")));
            if (bundle.containsKey("imagesList")) {
                String[] stringArray = bundle.getStringArray("imagesList");
                if (stringArray != null) {
                    fullscreenImagesFragmentArgs.arguments.put("imagesList", stringArray);
                    return fullscreenImagesFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"imagesList\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"imagesList\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"selectedImagePosition\" is missing and does not have an android:defaultValue");
    }

    public final int getSelectedImagePosition() {
        // Unboxing depends on fromBundle having stored this key.
        return ((Integer) this.arguments.get("selectedImagePosition")).intValue();
    }

    public final String[] getImagesList() {
        return (String[]) this.arguments.get("imagesList");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FullscreenImagesFragmentArgs.class != obj.getClass()) {
            return false;
        }
        FullscreenImagesFragmentArgs fullscreenImagesFragmentArgs = (FullscreenImagesFragmentArgs) obj;
        // One combined test: a difference in key presence or position returns false before the
        // list is examined.
        if (this.arguments.containsKey("selectedImagePosition") != fullscreenImagesFragmentArgs.arguments.containsKey("selectedImagePosition") || getSelectedImagePosition() != fullscreenImagesFragmentArgs.getSelectedImagePosition() || this.arguments.containsKey("imagesList") != fullscreenImagesFragmentArgs.arguments.containsKey("imagesList")) {
            return false;
        }
        if (getImagesList() == null ? fullscreenImagesFragmentArgs.getImagesList() == null : getImagesList().equals(fullscreenImagesFragmentArgs.getImagesList())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: position 2 with a null list gives 0 + (2 + 31) * 31 + 0 = 1023, since
        // Arrays.hashCode(null) is 0.
        return Arrays.hashCode(getImagesList()) + (((getSelectedImagePosition() + 31) * 31) + 0);
    }

    @Override
    public final String toString() {
        return "FullscreenImagesFragmentArgs{selectedImagePosition=" + getSelectedImagePosition() + ", imagesList=" + getImagesList() + "}";
    }
}
