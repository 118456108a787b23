package app.calderio;

import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullExpressionValue(asConstraintLayout, "getRoot(...)");
        super(asConstraintLayout);

        this.binding = binding;

        // iconView holds the negative image and progressView the positive one.
        ImageView imageView = (ImageView) binding.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "checkNegativeImage");
        this.negativeImage = imageView;

        ImageView imageView2 = (ImageView) binding.progressView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "checkPositiveImage");
        this.positiveImage = imageView2;
    }
}
