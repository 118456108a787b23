/*
 * Holds the views of one of two large layouts, types 0 and 1, each built by its own constructor
 * that stores every shared field. Fields that the two layouts fill with different widget classes
 * are typed View, so a reader must know viewType before casting them. getRoot returns root for
 * both types, and the constructors do no lookups or checks of their own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding shared by two layouts; {@link #viewType} tells which one is bound.
 */
public final class
SettingsBinding implements ViewBinding {

  /**
   * 0 for the constructor that takes a SwitchMaterial, 1 for the one that takes two
   * CircularProgressIndicators.
   */
  public final int viewType;
  public final ConstraintLayout root;
  public final Button actionButton;
  public final View dividerView;
  public final Group headerGroup;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final TextView unitText;
  public final Group detailsGroup;
  public final TextView labelText;
  public final Group actionGroup;
  public final ImageView iconImage;
  public final TextView noteText;
  public final TextView statusText;
  /**
   * Holds the SwitchMaterial in type 0 and the second progress indicator in type 1, so casting it
   * to a switch is only valid for type 0.
   */
  public final View toggleView;
  public final TextView captionText;
  public final ImageView badgeImage;
  /**
   * contentView is an ImageView in type 0 and a ConstraintLayout in type 1; contentContainer is a
   * Group in type 0 and a LinearLayout in type 1.
   */
  public final View contentView;
  public final View contentContainer;
  public final TextView footerText;
  /**
   * optionView and enabledView are an ImageView and a Group in type 0, but both are CheckBoxes in
   * type 1.
   */
  public final View optionView;
  public final View enabledView;
  public final CircularProgressIndicator progressIndicator;
  /**
   * hintView, helperView and errorView are TextViews in type 0 and ConstraintLayouts in type 1.
   */
  public final View hintView;
  public final View helperView;
  public final View errorView;

  /**
   * Type 0: toggleSwitch is stored in toggleView, and contentView holds an ImageView.
   */
  public SettingsBinding(ConstraintLayout rootView, Button actionButton, View dividerView,
      Group headerGroup, TextView titleText, TextView subtitleText, TextView valueText,
      TextView unitText, Group detailsGroup, TextView labelText, Group actionGroup,
      ImageView iconImage, TextView noteText, TextView statusText, SwitchMaterial toggleSwitch,
      TextView captionText, ImageView badgeImage, ImageView contentView, Group contentContainer,
      TextView footerText, ImageView optionView, Group enabledView,
      CircularProgressIndicator progressIndicator, TextView hintView, TextView helperView,
      TextView errorView) {
    this.viewType = 0;
    this.root = rootView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.headerGroup = headerGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.detailsGroup = detailsGroup;
    this.labelText = labelText;
    this.actionGroup = actionGroup;
    this.iconImage = iconImage;
    this.noteText = noteText;
    this.statusText = statusText;
    this.toggleView = toggleSwitch;
    this.captionText = captionText;
    this.badgeImage = badgeImage;
    this.contentView = contentView;
    this.contentContainer = contentContainer;
    this.footerText = footerText;
    this.optionView = optionView;
    this.enabledView = enabledView;
    this.progressIndicator = progressIndicator;
    this.hintView = hintView;
    this.helperView = helperView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * The parameter order differs from type 0 even where the classes match, so callers must pass
   * views in this order rather than the field order; progressIndicator goes to progressIndicator
   * and secondaryIndicator to toggleView.
   */
  public SettingsBinding(ConstraintLayout rootView, Group headerGroup, View dividerView,
      TextView titleText, LinearLayout contentContainer,
      CircularProgressIndicator progressIndicator, Group detailsGroup, Group actionGroup,
      TextView subtitleText, TextView valueText, CheckBox enabledView,
      ConstraintLayout contentView, TextView unitText, CheckBox optionView,
      ConstraintLayout hintView, TextView labelText, Button actionButton,
      ConstraintLayout helperView, TextView noteText, TextView statusText,
      ConstraintLayout errorView, ImageView iconImage,
      CircularProgressIndicator secondaryIndicator, ImageView badgeImage, TextView captionText,
      TextView footerText) {
    this.viewType = 1;
    this.root = rootView;
    this.headerGroup = headerGroup;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.progressIndicator = progressIndicator;
    this.detailsGroup = detailsGroup;
    this.actionGroup = actionGroup;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.enabledView = enabledView;
    this.contentView = contentView;
    this.unitText = unitText;
    this.optionView = optionView;
    this.hintView = hintView;
    this.labelText = labelText;
    this.actionButton = actionButton;
    this.helperView = helperView;
    this.noteText = noteText;
    this.statusText = statusText;
    this.errorView = errorView;
    this.iconImage = iconImage;
    // toggleView is typed View rather than SwitchMaterial, so this CircularProgressIndicator can
    // fill it.
    this.toggleView = secondaryIndicator;
    this.badgeImage = badgeImage;
    this.captionText = captionText;
    this.footerText = footerText;
  }
}
