/*
 * Holds the views of one of five layouts, with viewType naming the constructor that built it. The
 * types run from 0 to 4: type 1 is the evaluation chart card, type 3 the map search sheet and type
 * 4 the profile toolbar that bind builds. Every constructor files its widgets into the same shared
 * fields, so a field's class depends on viewType and readers must cast it to match. getRoot picks
 * the root by viewType, through getLinearRoot for the LinearLayout roots, and the typed getters at
 * the end read the type 1 slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.elnevio.ElneVioCustomGraphView;

/**
 * View binding shared by several layouts, among them the profile toolbar;
 * {@link #viewType} tells which one is bound.
 */
public final class
ProfileBinding implements ViewBinding {

  /**
   * Fixed per constructor: 2 for the Button one, 3 for the search sheet, 4 for the Toolbar, 1 for
   * the graph card and 0 for the Guideline one.
   */
  public final int viewType;
  /**
   * The outer view for types 3 and 4, a LinearLayout and the Toolbar; in types 0 and 1 it holds an
   * ImageView instead.
   */
  public final View containerView;
  public final TextView placeholderText;
  public final ConstraintLayout root;
  public final View loadingView;
  /**
   * The Object fields hold unrelated classes per viewType. groupView is a Group, LinearLayout,
   * ConstraintLayout or ElneVioPrimaryBinding. updateTimeText is a LinearLayout,
   * TextInputLayout, TextView, LinearProgressIndicator or ElneVioSecondaryBinding.
   */
  public final Object groupView;
  public final View imageView;
  public final TextView nameText;
  public final TextView equipmentText;
  public final Object updateTimeText;
  public final View graphView;
  public final View listView;
  /**
   * The map search sheet's views (viewType 3) under the names its controller reads: the cancel
   * text, the results list and the search field. Null for the other types.
   */
  public TextView cancelButton;
  /**
   * Unlike the fields above, these three are not final, so code outside the constructors may
   * reassign them.
   */
  public View editText;
  public View formView;

  /**
   * Type 2: imageView holds a Button, listView a ProgressBar, groupView a Group and updateTimeText
   * a LinearLayout.
   */
  public ProfileBinding(ConstraintLayout rootView, Button imageView, TextView placeholderText,
      View containerView, View loadingView, LinearLayout updateTimeText, Group groupView,
      View graphView, TextView nameText, ProgressBar listView, TextView equipmentText) {
    this.viewType = 2;
    this.root = rootView;
    this.imageView = imageView;
    this.placeholderText = placeholderText;
    this.containerView = containerView;
    this.loadingView = loadingView;
    this.updateTimeText = updateTimeText;
    this.groupView = groupView;
    this.graphView = graphView;
    this.nameText = nameText;
    this.listView = listView;
    this.equipmentText = equipmentText;
  }

  /**
   * Bind given view to a view binding
   *
   * @param rootView root view to bind to.
   * @return The bound view.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // id follows each lookup, so the first null leaves it naming that view for the exception; with
    // the nine views before toolbar_profile_name_company_motion_layout found and that one missing,
    // the message names it.
    int id;
    id = R.id.profile_container;
    ConstraintLayout profileContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_container);
    if (profileContainer != null) {
      id = R.id.profile_image;
      ImageView profileImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_image);
      if (profileImage != null) {
        id = R.id.profile_image_loading;
        CircularProgressIndicator profileImageLoading =
            (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_image_loading);
        if (profileImageLoading != null) {
          id = R.id.profile_image_placeholder;
          TextView profileImagePlaceholder =
              (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_image_placeholder);
          if (profileImagePlaceholder != null) {
            id = R.id.profile_name;
            TextView profileName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_name);
            if (profileName != null) {
              id = R.id.profile_selected_equipment;
              TextView profileSelectedEquipment =
                  (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_selected_equipment);
              if (profileSelectedEquipment != null) {
                id = R.id.profile_toolbar_container;
                ConstraintLayout profileToolbarContainer =
                    (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_toolbar_container);
                if (profileToolbarContainer != null) {
                  id = R.id.profile_update_time;
                  TextView profileUpdateTime =
                      (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.profile_update_time);
                  if (profileUpdateTime != null) {
                    id = R.id.toolbar_profile_image_motion_layout;
                    MotionLayout toolbarProfileImageMotionLayout =
                        (MotionLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar_profile_image_motion_layout);
                    if (toolbarProfileImageMotionLayout != null) {
                      id = R.id.toolbar_profile_name_company_motion_layout;
                      MotionLayout toolbarProfileNameCompanyMotionLayout =
                          (MotionLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar_profile_name_company_motion_layout);
                      if (toolbarProfileNameCompanyMotionLayout != null) {
                        // The Toolbar cast throws ClassCastException unless the layout's root is a
                        // Toolbar; these argument classes match only the type 4 constructor, which
                        // keeps the Toolbar as containerView and profileContainer as root.
                        return new ProfileBinding((Toolbar) rootView, profileContainer, profileImage,
                            profileImageLoading, profileImagePlaceholder, profileName,
                            profileSelectedEquipment, profileToolbarContainer, profileUpdateTime,
                            toolbarProfileImageMotionLayout, toolbarProfileNameCompanyMotionLayout);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Types 0 and 2 return the ConstraintLayout root; types 1 and 3 have LinearLayout outer views
    // and go through getLinearRoot; type 4 falls to the default and returns the Toolbar held in
    // containerView.
    switch (this.viewType) {
      case 0:
        return root;
      case 1:
        return getLinearRoot();
      case 2:
        return root;
      case 3:
        return getLinearRoot();
      default:
        return (Toolbar) containerView;
    }
  }

  public final LinearLayout getLinearRoot() {
    // Type 1 keeps its outer LinearLayout in loadingView and type 3 keeps it in containerView; for
    // any other type the cast of containerView throws ClassCastException unless it is a
    // LinearLayout.
    switch (viewType) {
      case 1:
        return (LinearLayout) this.loadingView;
      default:
        return (LinearLayout) this.containerView;
    }
  }

  public ProfileBinding(LinearLayout containerView, TextView placeholderText,
      ConstraintLayout rootView, View loadingView, LinearLayout groupView, ImageView imageView,
      TextView nameText, TextView equipmentText, TextInputLayout updateTimeText,
      ProgressBar graphView, RecyclerView listView) {
    // Besides the shared fields, cancelButton mirrors placeholderText, editText mirrors listView
    // and formView mirrors updateTimeText, so both names reach the same view objects.
    this.viewType = 3;
    this.containerView = containerView;
    this.placeholderText = placeholderText;
    this.root = rootView;
    this.loadingView = loadingView;
    this.groupView = groupView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.equipmentText = equipmentText;
    this.updateTimeText = updateTimeText;
    this.graphView = graphView;
    this.listView = listView;
    this.cancelButton = placeholderText;
    this.editText = listView;
    this.formView = updateTimeText;
  }

  public ProfileBinding(Toolbar containerView, ConstraintLayout rootView, ImageView imageView,
      CircularProgressIndicator loadingView, TextView placeholderText, TextView nameText,
      TextView equipmentText, ConstraintLayout groupView, TextView updateTimeText,
      MotionLayout graphView, MotionLayout listView) {
    // Type 4 puts the Toolbar in containerView and the two MotionLayouts in graphView and
    // listView; updateTimeText holds a plain TextView.
    this.viewType = 4;
    this.containerView = containerView;
    this.root = rootView;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.placeholderText = placeholderText;
    this.nameText = nameText;
    this.equipmentText = equipmentText;
    this.groupView = groupView;
    this.updateTimeText = updateTimeText;
    this.graphView = graphView;
    this.listView = listView;
  }

  public ProfileBinding(LinearLayout loadingView, ConstraintLayout rootView,
      TextView placeholderText, ImageView imageView, ImageView containerView,
      Object groupView, Object updateTimeText,
      ElneVioCustomGraphView graphView, RecyclerView listView, TextView nameText,
      TextView equipmentText) {
    // Type 1 takes groupView and updateTimeText as Object because they hold the nested bindings
    // that getElneVioGrade and getElneVioGradeCircleView cast back.
    this.viewType = 1;
    this.loadingView = loadingView;
    this.root = rootView;
    this.placeholderText = placeholderText;
    this.imageView = imageView;
    this.containerView = containerView;
    this.groupView = groupView;
    this.updateTimeText = updateTimeText;
    this.graphView = graphView;
    this.listView = listView;
    this.nameText = nameText;
    this.equipmentText = equipmentText;
  }

  public ProfileBinding(ConstraintLayout rootView, ImageView imageView, ImageView containerView,
      Group groupView, ImageView loadingView, LinearProgressIndicator updateTimeText,
      TextView placeholderText, TextView nameText, LinearProgressIndicator graphView,
      TextView equipmentText, Guideline listView) {
    // Type 0: groupView is a Group, updateTimeText and graphView are LinearProgressIndicators and
    // listView is a Guideline.
    this.viewType = 0;
    this.root = rootView;
    this.imageView = imageView;
    this.containerView = containerView;
    this.groupView = groupView;
    this.loadingView = loadingView;
    this.updateTimeText = updateTimeText;
    this.placeholderText = placeholderText;
    this.nameText = nameText;
    this.graphView = graphView;
    this.equipmentText = equipmentText;
    this.listView = listView;
  }
  // The driving evaluation's score chart card (viewType 1), by the names its adapter reads.

  public final ConstraintLayout getElneVioChartHeader() {
    // No cast is needed here because every constructor stores a ConstraintLayout in root.
    return root;
  }

  public final TextView getElneVioChartInfoText() {
    return placeholderText;
  }

  /**
   * This getter and the casting ones below assume a type 1 binding; on another viewType the cast
   * throws ClassCastException wherever the field holds a different class.
   */
  public final ImageView getElneVioChartLeftArrow() {
    return (ImageView) imageView;
  }

  public final ImageView getElneVioChartRightArrow() {
    return (ImageView) containerView;
  }

  /**
   * groupView is taken as an Object by the type 1 constructor; anything but an ElneVioGradeBinding
   * there makes this cast throw ClassCastException.
   */
  public final ElneVioGradeBinding getElneVioGrade() {
    return (ElneVioGradeBinding) groupView;
  }

  public final GradeCircleBinding getElneVioGradeCircleView() {
    // The same holds for updateTimeText, which must be a GradeCircleBinding.
    return (GradeCircleBinding) updateTimeText;
  }

  public final ElneVioCustomGraphView getElneVioLineChart() {
    // graphView holds an ElneVioCustomGraphView only in type 1.
    return (ElneVioCustomGraphView) graphView;
  }

  public final RecyclerView getRvBottomDays() {
    return (RecyclerView) listView;
  }

  public final TextView getTvElneVioChartDate() {
    return nameText;
  }

  public final TextView getTvElneVioChartDay() {
    return equipmentText;
  }
}
