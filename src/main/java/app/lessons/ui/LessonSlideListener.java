/*
 * Sets the height of a lesson slide's expanding view from a scroll offset. The view stays at
 * height 0 until the offset passes 70% of scale, and after that its height rises with the offset.
 */
package app.lessons.ui;

import android.view.View;
import android.view.ViewGroup;

import binding.LessonSlideBinding;

import scroll.OffsetListener;

public final class LessonSlideListener implements OffsetListener {
    public final float scale;
    public final LessonSlideBinding view;
    public final float maxOffset;

    public LessonSlideListener(float scale, LessonSlideBinding view, float maxOffset) {
        this.scale = scale;
        this.view = view;
        this.maxOffset = maxOffset;
    }

    @Override
    public final void onOffsetChanged(int offset) {
        LessonSlideBinding slideBinding = this.view;
        // The sign is dropped, so offsets -50 and 50 give the same height.
        double ratio = Math.abs(offset) / this.scale;
        // Past 70% of the range, the view grows linearly up to maxOffset.
        if (ratio > 0.7d) {
            double overflow = ratio - 0.7d;
            // 3.333… is 1 / 0.3, so at ratio 1.0 the height equals maxOffset. For example, scale
            // 100, offset 85 and maxOffset 200 give 0.15 × 200 × 3.333 ≈ 100.
            double heightFactor = 3.333333333333333d;
            View viewElement = slideBinding.expandingView;
            ViewGroup.LayoutParams layoutParams = viewElement.getLayoutParams();
            layoutParams.height = (int) (overflow * this.maxOffset * heightFactor);
            viewElement.setLayoutParams(layoutParams);
        } else {
            View viewElement = slideBinding.expandingView;
            ViewGroup.LayoutParams layoutParams = viewElement.getLayoutParams();
            // Setting the height back to 0 below the threshold collapses the view again when the
            // user scrolls back.
            layoutParams.height = 0;
            viewElement.setLayoutParams(layoutParams);
        }
    }
}
