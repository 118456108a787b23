/*
 * Groups an image and the progress bar shown while it loads under one constraint root, which
 * getRoot returns; the constructor only stores the three views it receives and does no lookup of
 * its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an image with a loading progress bar.
 */
public final class ImageLoadingBinding implements ViewBinding {

  public final ConstraintLayout root;
  public final ImageView imageView;
  public final ProgressBar progressBar;

  public ImageLoadingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar) {
    this.root = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.root;
  }
}
