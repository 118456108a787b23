/*
 * Binds a departure list item. bind looks up the day, description and time texts and a
 * strike-through view under a constraint root. It then builds the binding through the constructor
 * whose last parameter is the strike-through view, which sets viewType 0. The other constructor
 * sets viewType 1 and takes the strike-through view fourth; the two differ only in parameter
 * order, so the argument classes decide which one runs. getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvivik.driverapp.android.R;

/**
 * View binding for a departure list item.
 */
public final class DepartureItemBinding implements ViewBinding {

  public final int viewType;
  public final ConstraintLayout root;
  public final TextView departureDay;
  public final TextView departureDescription;
  public final View strikeThrough;
  public final TextView departureTime;
  public final ConstraintLayout container;

  public DepartureItemBinding(@NonNull ConstraintLayout root, @NonNull TextView departureDay,
      @NonNull TextView departureDescription, @NonNull View strikeThrough,
      @NonNull TextView departureTime, @NonNull ConstraintLayout container) {
    this.viewType = 1;
    this.root = root;
    this.departureDay = departureDay;
    this.departureDescription = departureDescription;
    this.strikeThrough = strikeThrough;
    this.departureTime = departureTime;
    this.container = container;
  }

  /**
   * Bind given view to a view binding
   *
   * @param rootView root view to bind to.
   * @return The bound view.
   */
  @NonNull
  public static DepartureItemBinding bind(@NonNull View rootView) {
    // id always names the view being looked up, so when a lookup returns null the exception names
    // the first missing view; for example, with departure_day present and departure_description
    // absent, id ends as R.id.departure_description.
    int id;
    id = R.id.departure_day;
    TextView departureDay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.departure_day);
    if (departureDay != null) {
      id = R.id.departure_description;
      TextView departureDescription =
          (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.departure_description);
      if (departureDescription != null) {
        id = R.id.departure_time;
        TextView departureTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.departure_time);
        if (departureTime != null) {
          // The root itself fills both root and container; the cast throws ClassCastException if
          // the layout's root is not a ConstraintLayout.
          ConstraintLayout itemView = (ConstraintLayout) rootView;
          id = R.id.strike_through;
          View strikeThrough = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.strike_through);
          if (strikeThrough != null) {
            return new DepartureItemBinding(itemView, departureDay,
                departureDescription, departureTime, itemView, strikeThrough);
          }
        }
      }
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  public DepartureItemBinding(@NonNull ConstraintLayout root, @NonNull TextView departureDay,
      @NonNull TextView departureDescription, @NonNull TextView departureTime,
      @NonNull ConstraintLayout container, @NonNull View strikeThrough) {
    this.viewType = 0;
    this.root = root;
    this.departureDay = departureDay;
    this.departureDescription = departureDescription;
    this.departureTime = departureTime;
    this.container = container;
    this.strikeThrough = strikeThrough;
  }
}
