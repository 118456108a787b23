/*
 * Holds the views of one of six layouts in a single class, with viewType naming the constructor
 * that built it. Every constructor takes seven arguments, and only the classes of the arguments
 * decide which viewType is set. The shared fields are typed View or Object because each layout
 * puts a different widget class in the same slot, so callers must cast them by viewType. getRoot
 * returns root except for type 2, whose outermost view is titleView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * View binding shared by several layouts; {@link #viewType} tells which one is bound.
 */
public final class DetailsBinding implements ViewBinding {

  /**
   * Takes one of the values 0 to 5, one per constructor, and decides what getRoot returns and
   * which classes the View fields hold.
   */
  public final int viewType;
  public final View titleView;
  public final ConstraintLayout root;
  public final View headerView;
  public final View detailsSection;
  /**
   * A TextView for every type except 2, where it holds the binding of the details content rather than a View.
   */
  public final Object valueView;
  public final View scrollView;
  public final View accessoryView;

  public DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull TextView headerView, @NonNull TextView valueView, @NonNull TextView scrollView,
      @NonNull TextView detailsSection, @NonNull TextView accessoryView) {
    // Type 4 takes only TextViews after the root, so every View field holds a TextView.
    this.viewType = 4;
    this.root = rootView;
    this.titleView = titleView;
    this.headerView = headerView;
    this.valueView = valueView;
    this.scrollView = scrollView;
    this.detailsSection = detailsSection;
    this.accessoryView = accessoryView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Type 2 returns titleView because that constructor takes the layout's outer view first and
    // its ConstraintLayout second; every other type gives root.
    switch (viewType) {
      case 0:
      case 1:
        return root;
      case 2:
        return titleView;
      default:
        return root;
    }
  }

  public DetailsBinding(@NonNull View titleView, @NonNull ConstraintLayout rootView,
      @NonNull ImageView headerView, @NonNull LinearLayout detailsSection,
      @NonNull ViewBinding valueView, @NonNull NestedScrollView scrollView,
      @NonNull View accessoryView) {
    // Type 2 wraps a scrolling layout: scrollView holds a NestedScrollView, headerView an
    // ImageView and valueView a nested ViewBinding.
    this.viewType = 2;
    this.titleView = titleView;
    this.root = rootView;
    this.headerView = headerView;
    this.detailsSection = detailsSection;
    this.valueView = valueView;
    this.scrollView = scrollView;
    this.accessoryView = accessoryView;
  }

  public DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull LinearLayout detailsSection, @NonNull TextView headerView,
      @NonNull TextView valueView, @NonNull TextView scrollView,
      @NonNull LinearLayout accessoryView) {
    // For type 0, detailsSection and accessoryView are LinearLayouts and the other slots are
    // TextViews.
    this.viewType = 0;
    this.root = rootView;
    this.titleView = titleView;
    this.detailsSection = detailsSection;
    this.headerView = headerView;
    this.valueView = valueView;
    this.scrollView = scrollView;
    this.accessoryView = accessoryView;
  }

  public DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView scrollView,
      @NonNull TextView titleView, @NonNull LinearLayout detailsSection,
      @NonNull ImageView accessoryView, @NonNull TextView headerView,
      @NonNull TextView valueView) {
    // Types 3 and 5 share their first four parameter classes and differ from the fifth on: an
    // ImageView there selects type 3, a TextView followed by a Chip selects type 5.
    this.viewType = 3;
    this.root = rootView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.detailsSection = detailsSection;
    this.accessoryView = accessoryView;
    this.headerView = headerView;
    this.valueView = valueView;
  }

  public DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView scrollView,
      @NonNull TextView titleView, @NonNull LinearLayout detailsSection,
      @NonNull TextView headerView, @NonNull Chip accessoryView,
      @NonNull TextView valueView) {
    this.viewType = 5;
    this.root = rootView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.detailsSection = detailsSection;
    this.headerView = headerView;
    this.accessoryView = accessoryView;
    this.valueView = valueView;
  }

  public DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView detailsSection, @NonNull ImageView accessoryView,
      @NonNull TextView headerView, @NonNull TextView valueView,
      @NonNull TextView scrollView) {
    // For type 1, detailsSection and accessoryView hold ImageViews and the other slots hold
    // TextViews.
    this.viewType = 1;
    this.root = rootView;
    this.titleView = titleView;
    this.detailsSection = detailsSection;
    this.accessoryView = accessoryView;
    this.headerView = headerView;
    this.valueView = valueView;
    this.scrollView = scrollView;
  }
}
