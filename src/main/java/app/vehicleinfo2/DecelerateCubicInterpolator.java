/*
 * Eases out with 1 + (f − 1)³: 0 gives 0, 0.5 gives 0.875, and 1 gives 1, so motion starts fast
 * and slows toward the end.
 */
package app.vehicleinfo2;

import android.view.animation.Interpolator;

public final class DecelerateCubicInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float f) {
        float f2 = f - 1.0f;
        return (f2 * f2 * f2) + 1.0f;
    }
}
