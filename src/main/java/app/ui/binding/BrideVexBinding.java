/*
 * Holds the views of one layout as fields: a constraint root, two images, the binding of an
 * included layout, a text input and a list. The constructor only stores what it is given, and
 * getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding with two images, an included binding, a text input and a list.
 */
public final class
BrideVexBinding implements ViewBinding {

  public final ConstraintLayout root;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ViewHolderBinding adapter;
  public final TextInputLayout inputLayout;
  public final RecyclerView recyclerView;

  public BrideVexBinding(
      @NonNull ConstraintLayout root, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ViewHolderBinding adapter, @NonNull TextInputLayout comment, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.adapter = adapter;
    // The constructor parameter named comment is stored here as inputLayout.
    this.inputLayout = comment;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.root;
  }
}
