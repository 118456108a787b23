/*
 * Binds one of several list item layouts into four generic slots, firstView to fourthView, plus
 * the root, with viewType recording which layout filled them. The bind and inflate methods find
 * the required children by id, stop at the first missing one and throw with its resource name.
 * Otherwise they hand the views to a constructor whose parameter classes decide which slot each
 * view lands in. Callers read the slots back by casting them according to viewType, and getRoot
 * casts rootView to the root class that viewType implies.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvivik.driverapp.android.R;

/**
 * View binding shared by several list item layouts; {@link #viewType} tells which one is bound.
 */
public final class ListItemViewBinding implements ViewBinding {

  /**
   * Set to 6 by bind, 1 by inflateCarouselItem, 2 by inflateNoImageItem, 3 by the five-argument
   * LinearLayout constructor, 8 by inflateSummaryItem and 9 by the CheckBox constructor; the two
   * six-argument constructors store whatever value they are passed.
   */
  public final int viewType;
  public final ViewGroup rootView;
  public final Object secondView;
  public final Object thirdView;
  public final View firstView;
  public final Object fourthView;

  /**
   * Takes secondView before thirdView and firstView; when the argument classes fit both this and
   * the Object constructor, Java picks this one because its parameters are more specific.
   */
  public ListItemViewBinding(ViewGroup rootView, View secondView, ImageView thirdView,
      TextView firstView, View fourthView, int viewType) {
    this.viewType = viewType;
    this.rootView = rootView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.firstView = firstView;
    this.fourthView = fourthView;
  }

  /**
   * Stores the slots in their own order; it is chosen when an argument does not fit the first
   * constructor, such as a Group in the third position.
   */
  public ListItemViewBinding(ViewGroup rootView, View firstView, Object secondView,
      Object thirdView, Object fourthView, int viewType) {
    this.viewType = viewType;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  public ListItemViewBinding(LinearLayout rootView, ImageView secondView, TextView firstView,
      TextView thirdView, LinearLayout fourthView) {
    this.viewType = 3;
    this.rootView = rootView;
    this.secondView = secondView;
    this.firstView = firstView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  /**
   * The CheckBox goes to secondView, the icon to thirdView, the inner constraint layout to
   * fourthView and the text to firstView.
   */
  public ListItemViewBinding(ConstraintLayout rootView, CheckBox secondView, ImageView thirdView,
      ConstraintLayout fourthView, TextView firstView) {
    this.viewType = 9;
    this.rootView = rootView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.firstView = firstView;
  }

  @NonNull
  public static ListItemViewBinding bind(@NonNull View rootView) {
    // id tracks the view being searched, so a null result leaves it naming that view; with
    // contact_address and contact_icon present but contact_title missing, the exception names
    // contact_title.
    int id;
    id = R.id.contact_address;
    TextView contactAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.contact_address);
    if (contactAddress != null) {
      id = R.id.contact_icon;
      ImageView contactIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.contact_icon);
      if (contactIcon != null) {
        id = R.id.contact_title;
        TextView contactTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.contact_title);
        if (contactTitle != null) {
          ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
          // The casts to View and Object rule out the first constructor, so this call resolves to
          // the Object one: firstView is the address, secondView the icon, thirdView the title and
          // fourthView the root again.
          return new ListItemViewBinding(constraintLayout, (View) contactAddress,
              (Object) contactIcon, (Object) contactTitle, (Object) constraintLayout, 6);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate a new view binding.
   *
   * @param inflater LayoutInflater to inflate with.
   * @param rootView Parent used for the layout params; the inflated view is not attached to it.
   * @return New {@link ListItemViewBinding} with the inflated view as root.
   */
  @NonNull
  public static ListItemViewBinding inflateCarouselItem(
      @NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup rootView) {
    // Passing false for attachToRoot makes inflate return the item's own root rather than the
    // parent, which the later ConstraintLayout cast relies on.
    View view =
        inflater.inflate(R.layout.list_item_add_edit_defect_image_carousel_view, rootView, false);
    int id;
    id = R.id.add_button_background;
    ImageView addButtonBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.add_button_background);
    if (addButtonBackground != null) {
      id = R.id.add_button_group;
      Group addButtonGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.add_button_group);
      if (addButtonGroup != null) {
        id = R.id.add_button_symbol;
        View addButtonSymbol = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.add_button_symbol);
        if (addButtonSymbol != null) {
          id = R.id.defect_images_rv;
          RecyclerView defectImagesRv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.defect_images_rv);
          if (defectImagesRv != null) {
            // A Group cannot fill the first constructor's ImageView slot, so this takes the Object
            // constructor: firstView is the background image, secondView the group, thirdView the
            // symbol and fourthView the image list.
            return new ListItemViewBinding((ConstraintLayout) view, addButtonBackground,
                addButtonGroup, addButtonSymbol, defectImagesRv, 1);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate a new view binding.
   *
   * @param inflater LayoutInflater to inflate with.
   * @param rootView Parent used for the layout params; the inflated view is not attached to it.
   * @return New {@link ListItemViewBinding} with the inflated view as root.
   */
  @NonNull
  public static ListItemViewBinding inflateNoImageItem(
      @NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup rootView) {
    View view = inflater.inflate(R.layout.list_item_add_edit_defect_no_image_view, rootView, false);
    int id;
    id = R.id.add_photo;
    Button addPhoto = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.add_photo);
    if (addPhoto != null) {
      id = R.id.defect_report_no_image;
      ImageView brideVexNoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.defect_report_no_image);
      if (brideVexNoImage != null) {
        id = R.id.defect_report_text;
        TextView brideVexText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.defect_report_text);
        if (brideVexText != null) {
          id = R.id.view_group;
          View viewGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_group);
          if (viewGroup != null) {
            // These argument types select the first constructor, so addPhoto goes to secondView,
            // brideVexNoImage to thirdView and brideVexText to firstView.
            return new ListItemViewBinding((ConstraintLayout) view, addPhoto, brideVexNoImage,
                brideVexText, viewGroup, 2);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemViewBinding inflateCaldeRio(
      @NonNull LayoutInflater inflater, @NonNull RecyclerView rootView) {
    // The parent here is a RecyclerView, used only for layout params since the view is not
    // attached.
    View view = inflater.inflate(R.layout.list_item_dashboard_check_before_drive, rootView, false);
    int id;
    id = R.id.check_before_drive_card_icon;
    ImageView caldeRioCardIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.check_before_drive_card_icon);
    if (caldeRioCardIcon != null) {
      id = R.id.check_before_drive_card_performed_date_text;
      TextView caldeRioCardPerformedDateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.check_before_drive_card_performed_date_text);
      if (caldeRioCardPerformedDateText != null) {
        id = R.id.check_before_drive_card_text;
        TextView caldeRioCardText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.check_before_drive_card_text);
        if (caldeRioCardText != null) {
          LinearLayout llOutstandingBalanceView = (LinearLayout) view;
          // The five-argument constructor sets viewType 3 and stores the icon as secondView, the
          // performed date as firstView, the card text as thirdView and the root itself as
          // fourthView.
          return new ListItemViewBinding(llOutstandingBalanceView, caldeRioCardIcon, caldeRioCardPerformedDateText,
              caldeRioCardText, llOutstandingBalanceView);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemViewBinding inflateSummaryItem(
      @NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup rootView) {
    View view = inflater.inflate(R.layout.list_item_perform_check_summary_item_view, rootView, false);
    int id;
    id = R.id.check_summary_item_defect_image;
    ImageView checkSummaryItemDefectImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.check_summary_item_defect_image);
    if (checkSummaryItemDefectImage != null) {
      id = R.id.check_summary_item_image;
      ImageView checkSummaryItemImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.check_summary_item_image);
      if (checkSummaryItemImage != null) {
        id = R.id.check_summary_item_text;
        TextView checkSummaryItemText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.check_summary_item_text);
        if (checkSummaryItemText != null) {
          LinearLayout dvirReportAddResolution = (LinearLayout) view;
          // Both six-argument constructors fit these classes, and the first wins as the more
          // specific: secondView gets the defect image, thirdView the item image, firstView the
          // text and fourthView the root.
          return new ListItemViewBinding(dvirReportAddResolution, checkSummaryItemDefectImage, checkSummaryItemImage,
              checkSummaryItemText, dvirReportAddResolution, 8);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Types 3 and 8 have LinearLayout roots and type 7 a CardView; any other type is treated as a
    // ConstraintLayout, so a root of another class makes the cast throw ClassCastException.
    switch (viewType) {
      case 3:
      case 8:
        return getLinearRoot();
      case 7:
        return (CardView) rootView;
      default:
        return getConstraintRoot();
    }
  }

  /**
   * Both branches cast rootView the same way; the call throws ClassCastException unless the root
   * is a LinearLayout.
   */
  public final LinearLayout getLinearRoot() {
    switch (viewType) {
      case 3:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Every branch, listed or not, returns rootView cast to ConstraintLayout; a root of another
   * class throws ClassCastException.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (viewType) {
      case 4:
      case 0:
      case 1:
      case 5:
      case 6:
      case 2:
      case 9:
      case 10:
      case 11:
        return (ConstraintLayout) this.rootView;
      default:
        return (ConstraintLayout) this.rootView;
    }
  }
}
