package app.calderio;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DriveTimeProgressBinding;

public final class ItemCheckViewHolder extends CheckItemViewHolder {

    public final DriveTimeProgressBinding binding;

    public final ImageView negativeImage;

    public final ImageView positiveImage;

    public ItemCheckViewHolder(DriveTimeProgressBinding binding) {
        // The root is fetched before super(), because the base constructor looks up its views
        // inside it.
        ConstraintLayout asConstraintLayout = binding.asConstraintLayout();
        bh.g_2.n(asConstraintLayout, "getRoot(...)");
        super(asConstraintLayout);

        this.binding = binding;

        // iconView holds the negative image and progressView the positive one.
        ImageView imageView = (ImageView) binding.iconView;
        bh.g_2.n(imageView, "checkNegativeImage");
        this.negativeImage = imageView;

        ImageView imageView2 = (ImageView) binding.progressView;
        bh.g_2.n(imageView2, "checkPositiveImage");
        this.positiveImage = imageView2;
    }
}
