package app.findmap.sheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets the sheet view's height to each frame's animated value (an Int pixel height). Reassigning
 * the params makes the view request a new layout pass; changing the height field alone does not.
 */
public final class SheetHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View sheet;

    public SheetHeightAnimatorListener(View sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
        layoutParams.height = (Integer) animator.getAnimatedValue();
        sheet.setLayoutParams(layoutParams);
    }
}
