/*
 * Click handler shared by two adapters, which it tells apart by the type code given at
 * construction. For type 0 it turns the images adapter's list into a String array and navigates to
 * the full-screen viewer at the clicked position. For any other type it asks the perform-check
 * fragment to show the clicked item and sets the fragment's jumpToLastPending flag.
 */
package app.calderio;

import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.calderio.PerformCheckAdapter;
import com.garvivik.driverapp.android.mobile.ui.calderio.PerformCheckFragment;
import com.garvivik.driverapp.android.mobile.ui.calderio.PerformCheckImagesAdapter;

import java.util.List;

import androidx.navigation.NavController;
import app.common.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

public final class CheckItemClickListener implements View.OnClickListener {
    /**
     * Must be a PerformCheckImagesAdapter when type is 0 and a PerformCheckAdapter otherwise; a
     * mismatch throws ClassCastException on click.
     */
    public final RecyclerView.Adapter owner;
    public final int itemPosition;
    public final int type;

    public CheckItemClickListener(final RecyclerView.Adapter adapterBase, final int itemPosition, final int type) {
        this.type = type;
        this.owner = adapterBase;
        this.itemPosition = itemPosition;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final int itemPosition = this.itemPosition;
        final RecyclerView.Adapter owner = this.owner;
        // Type 0 opens the clicked image full screen; any other type jumps to the clicked check item.
        switch (type) {
            case 0: {
                final PerformCheckImagesAdapter performCheckImagesAdapter = (PerformCheckImagesAdapter) owner;
                Intrinsics.checkNotNullParameter(performCheckImagesAdapter, "this$0");
                // The adapter's listener must be the PerformCheckFragment, because its
                // NavController performs the navigation.
                final PerformCheckFragment performCheckFragment = (PerformCheckFragment) performCheckImagesAdapter.listener;
                final List images = performCheckImagesAdapter.images;
                final NavController navController = NavHostFragment.findNavController(performCheckFragment);
                // toArray with an empty array allocates a String array of the list's size; a
                // non-String element would throw ArrayStoreException.
                final String[] imagesArray = (String[]) images.toArray(new String[0]);
                CommonUtils.navigateToAction(navController, new ActionFullscreenImages(itemPosition, imagesArray), null);
                break;
            }
            default: {
                final PerformCheckAdapter performCheckAdapter = (PerformCheckAdapter) owner;
                Intrinsics.checkNotNullParameter(performCheckAdapter, "this$0");
                final PerformCheckFragment performCheckFragment = (PerformCheckFragment) performCheckAdapter.checkListener;
                performCheckFragment.showItem(itemPosition);
                // The flag is set only after showItem returns, so showItem still sees the previous
                // value.
                performCheckFragment.jumpToLastPending = true;
                break;
            }
        }
    }
}
