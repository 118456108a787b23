/*
 * Animation that moves a progress bar from its maximum to targetProgress as the animation time
 * runs from 0 to 1.
 */
package app.util3;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public final class ProgressAnimation extends Animation {
    public final ProgressBar progressBar;
    public final long duration = 2500;
    /**
     * Set before starting; at time 1 the bar ends exactly at this value.
     */
    public int targetProgress;

    public ProgressAnimation(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    // Moves the progress from the bar's maximum towards targetProgress.
    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        ProgressBar progressBar = this.progressBar;
        // Example: max 100, target 40, time 0.5 gives (40 - 100) * 0.5 + 100 = 70; the int cast
        // truncates toward zero.
        progressBar.setProgress((int) ((((float) (this.targetProgress - progressBar.getMax())) * f) + ((float) progressBar.getMax())));
    }
}
