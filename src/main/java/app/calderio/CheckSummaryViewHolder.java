/*
 * Holds the three views of a check-summary row, taken from a generic ListItemViewBinding rooted in
 * a linear layout.
 */
package app.calderio;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ListItemViewBinding;

public final class CheckSummaryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView itemImage;
    public final TextView itemText;
    public final ImageView defectImage;

    public CheckSummaryViewHolder(final ListItemViewBinding binding) {
        super(binding.getLinearRoot());
        // Slots map as thirdView to the item image, firstView to the text and secondView to the
        // defect image. Each null check throws naming the view, and a view of the wrong type fails
        // its cast.
        ImageView imageView = (ImageView) binding.thirdView;
        Intrinsics.checkNotNullExpressionValue(imageView, "checkSummaryItemImage");
        this.itemImage = imageView;
        TextView textView = (TextView) binding.firstView;
        Intrinsics.checkNotNullExpressionValue(textView, "checkSummaryItemText");
        this.itemText = textView;
        ImageView imageView2 = (ImageView) binding.secondView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "checkSummaryItemDefectImage");
        this.defectImage = imageView2;
    }
}
