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
        // The base constructor looks up its views inside the root.
        super(binding.getConstraintRoot());

        this.binding = binding;

        // firstView holds the negative image and firstContent the positive one.
        ImageView imageView = (ImageView) binding.firstView;
        Intrinsics.checkNotNullExpressionValue(imageView, "checkNegativeImage");
        this.negativeImage = imageView;

        ImageView imageView2 = (ImageView) binding.firstContent;
        Intrinsics.checkNotNullExpressionValue(imageView2, "checkPositiveImage");
        this.positiveImage = imageView2;
    }
}
