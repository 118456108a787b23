/*
 * Runnable that shows a location's coordinates in the assistance fragment. It writes them as
 * "latitude, longitude" into the view model's errorText field and reads that field back as the
 * shown text. It then leaves only the coordinates item visible and sets the title. The fragment's
 * binding is fetched when the task runs, not when it is built.
 */
package app.assistance;

import android.location.Location;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivik.driverapp.android.databinding.FragmentAssistanceBinding;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.assistance.AssistanceFragment;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util3.ResourceStrings;

public final class LocationUpdateTask implements Runnable {
    public final AssistanceFragment fragment;
    /**
     * Title shown above the coordinates; may be null.
     */
    public final String title;
    public final Location location;

    public LocationUpdateTask(AssistanceFragment assistanceFragment, String str, Location location) {
        this.fragment = assistanceFragment;
        this.title = str;
        this.location = location;
    }

    // Shows the coordinates of the location and hides the loading and no-location items.
    @Override
    public final void run() {
        AssistanceFragment assistanceFragment = this.fragment;
        String str = this.title;
        Location location = this.location;
        Intrinsics.checkNotNullParameter(assistanceFragment, "this$0");
        // Example: latitude 59.3 and longitude 18.0 give "59.3, 18.0", using the default string
        // form of a double.
        assistanceFragment.getViewModelDelegate().errorText = location.getLatitude() + ", " + location.getLongitude();
        // Read back from the view model, so the text on screen and the stored value are the same
        // string.
        String coordinates = assistanceFragment.getViewModelDelegate().errorText;
        FragmentAssistanceBinding binding = assistanceFragment.getBinding();
        ConstraintLayout locationItem = binding.locationItem;
        Intrinsics.checkNotNullExpressionValue(locationItem, "locationItem");
        // Of the three location items, only the coordinates item stays visible; the no-location
        // and loading items are hidden below.
        ViewUtils.setViewVisible(locationItem, true);
        ConstraintLayout noLocationItem = binding.noLocationItem;
        Intrinsics.checkNotNullExpressionValue(noLocationItem, "noLocationItem");
        ViewUtils.setViewVisible(noLocationItem, false);
        LinearLayout loadingItem = binding.locationLoadingItem;
        Intrinsics.checkNotNullExpressionValue(loadingItem, "locationLoadingItem");
        ViewUtils.setViewVisible(loadingItem, false);
        binding.locationCoordinatesText.setText(coordinates);
        String titleText = str;
        // Only a null title falls back to the coordinates string resource; an empty title is shown
        // as given.
        if (titleText == null) {
            Object[] formatArgs = new Object[0];
            DriverApplication application = DriverApplication.instance;
            // An empty argument array with count 0, so the resource is read without formatting.
            titleText = ResourceStrings.getString(formatArgs, 0, DriverApplication.instance, R.string.ScaniaAssistance_Coordinates, "getString(...)");
        }
        binding.locationTitleText.setText(titleText);
    }
}
