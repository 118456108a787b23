/*
 * Builds the navigation request for R.id.action_fullscreen_images, carrying the tapped image
 * position and the full list of image strings. The constructor fills the arguments map, and
 * getArguments copies both values into a Bundle as an int and a String array. The getters read
 * them back for equals, hashCode and toString.
 */
package app.calderio;

import android.os.Bundle;

import com.garvivik.driverapp.android.R;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionFullscreenImages implements NavDirections {
    /**
     * Holds "selectedImagePosition" as a boxed Integer and "imagesList" as a String array; the
     * constructor sets both keys.
     */
    public final HashMap arguments;

    /**
     * The position is stored without any range check; only a null array is refused, with
     * IllegalArgumentException.
     */
    public ActionFullscreenImages(int i, String[] strArr) {
        this.arguments = new HashMap();
        this.arguments.put("selectedImagePosition", Integer.valueOf(i));
        if (strArr != null) {
            this.arguments.put("imagesList", strArr);
            return;
        }
        throw new IllegalArgumentException("Argument \"imagesList\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("selectedImagePosition")) {
            bundle.putInt("selectedImagePosition", ((Integer) this.arguments.get("selectedImagePosition")).intValue());
        }
        if (this.arguments.containsKey("imagesList")) {
            bundle.putStringArray("imagesList", (String[]) this.arguments.get("imagesList"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_fullscreen_images;
    }

    public final String[] getImagesList() {
        return (String[]) this.arguments.get("imagesList");
    }

    public final int getSelectedImagePosition() {
        // Unboxes without a null check, so it relies on the constructor having stored the
        // position.
        return ((Integer) this.arguments.get("selectedImagePosition")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionFullscreenImages actionFullscreenImages = (ActionFullscreenImages) obj;
        if (this.arguments.containsKey("selectedImagePosition") != actionFullscreenImages.arguments.containsKey("selectedImagePosition") || getSelectedImagePosition() != actionFullscreenImages.getSelectedImagePosition() || this.arguments.containsKey("imagesList") != actionFullscreenImages.arguments.containsKey("imagesList")) {
            return false;
        }
        if (getImagesList() != null) {
            if (!getImagesList().equals(actionFullscreenImages.getImagesList())) {
                return false;
            }
        } else if (actionFullscreenImages.getImagesList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with a multiplier of 31: for position 2 and array hash h the result is ((2 + 31) *
        // 31 + h) * 31 + 2131361897, that is (1023 + h) * 31 + 2131361897, with int overflow
        // wrapping silently.
        return ((((getSelectedImagePosition() + 31) * 31) + Arrays.hashCode(getImagesList())) * 31) + 2131361897;
    }

    @Override
    public final String toString() {
        return "ActionFullscreenImages(actionId=2131361897){selectedImagePosition=" + getSelectedImagePosition() + ", imagesList=" + getImagesList() + "}";
    }
}
