/*
 * Inflates a list item layout holding a single button and keeps its FrameLayout root and that
 * button. inflate throws a NullPointerException naming the id if the button is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivik.driverapp.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PrimaryButtonItemBinding implements ViewBinding {
    public static PrimaryButtonItemBinding inflate(
        final LayoutInflater inflater,
        final android.view.ViewGroup parent
    ) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must
        // attach the returned view.
        final View view = inflater.inflate(R.layout.list_item_primary_button_view, parent, false);
        final Button button = (Button) ViewBindings.findChildViewById(view, R.id.button);
        if (button == null) {
            final String missingId = view.getResources().getResourceName(R.id.button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
        return new PrimaryButtonItemBinding((FrameLayout) view, button, 1);
    }

    public PrimaryButtonItemBinding(final FrameLayout rootView, final Button button, final int variant) {
        root = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public final FrameLayout root;

    public final Button button;
}
