/*
 * Binds a spinner body whose root is a FrameLayout holding a RecyclerView, and lets other layouts
 * use the same class through a numeric viewType. inflate always sets viewType 9 and passes the
 * root as both contentView and secondaryView. getRoot picks a cast by viewType, so a hand-built
 * binding must pair viewType with a root of the matching class or getRoot throws
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivik.driverapp.android.R;
import androidx.viewbinding.ViewBinding;

public final class PowerSpinnerBodyBinding implements ViewBinding {

    public final int viewType;

    public final View contentView;

    public final View secondaryView;

    public final View recyclerView;

    public PowerSpinnerBodyBinding(View rootView, View bodyContainer, View recyclerView, int viewType) {
        this.viewType = viewType;
        this.contentView = rootView;
        this.secondaryView = bodyContainer;
        this.recyclerView = recyclerView;
    }

    public static PowerSpinnerBodyBinding inflate(LayoutInflater inflater) {
        View current = inflater.inflate(R.layout.powerspinner_layout_body, null, false);
        FrameLayout bodyContainer = (FrameLayout) current;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(current, R.id.recyclerView);
        if (recyclerView == null) {
            String missingId = current.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new PowerSpinnerBodyBinding(bodyContainer, bodyContainer, recyclerView, 9);
        }
    }

    /**
     * Casts contentView to ConstraintLayout whatever viewType holds, so it works only when the
     * root really is one; the FrameLayout root from inflate is not.
     */
    public final ConstraintLayout getConstraintRoot() {
        return (viewType != 0 ? (ConstraintLayout) contentView : (ConstraintLayout) contentView);
    }

    @Override
    public View getRoot() {
        // Example: viewType 9 from inflate falls to default and the FrameLayout cast succeeds;
        // viewType 5 needs a LinearLayout root, and 6 or 7 return the view uncast.
        return switch (viewType) {
            case 0, 1, 2, 3, 4 -> getConstraintRoot();
            case 5 -> (LinearLayout) contentView;
            case 6, 7 -> contentView;
            case 8 -> (Toolbar) contentView;
            default -> (FrameLayout) contentView;
        };
    }

    /** The trip list of the driving evaluation's trip information card. */
    public final androidx.recyclerview.widget.RecyclerView getElneVioRecycler() {
        // The cast holds for bindings from inflate, which store a RecyclerView here.
        return (androidx.recyclerview.widget.RecyclerView) recyclerView;
    }
}
