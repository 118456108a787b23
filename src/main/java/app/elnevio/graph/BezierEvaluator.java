/*
 * Animates between two DataPoint values along a cubic Bezier curve, using the four stored floats
 * to get control points from BezierControls.controlPoints and to transform the endpoints.
 */
package app.elnevio.graph;

import android.animation.TypeEvaluator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import bezier.BezierControls;

public final class BezierEvaluator implements TypeEvaluator {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public BezierEvaluator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * Evaluates the Bernstein form of a one-dimensional cubic Bezier curve, so progress 0 returns
     * start and progress 1 returns end; for progress 0.5 with start 0, control points 0 and 1, and
     * end 1, the terms are 0, 0, 0.375 and 0.125, giving 0.5.
     */
    public static float cubicBezier(float progress, float start, float control1, float control2, float end) {
        float inverse = 1 - progress;
        float square = progress * progress;
        float inverseSquare = inverse * inverse;
        return inverseSquare * inverse * start + inverseSquare * 3 * progress * control1 + 3 * inverse * square * control2 + square * progress * end;
    }

    public final Object evaluate(float progress, Object startValue, Object endValue) {
        // Values that are not DataPoint instances fail at this cast, and nulls get past the cast
        // but are rejected by the following checks.
        DataPoint startPoint = (DataPoint) startValue;
        DataPoint endPoint = (DataPoint) endValue;
        Intrinsics.checkNotNullParameter(startPoint, "startValue");
        Intrinsics.checkNotNullParameter(endPoint, "endValue");
        Pair pair = BezierControls.controlPoints(startPoint, endPoint, this.x1, this.y1, this.x2, this.y2);
        DataPoint control1 = (DataPoint) pair.getFirst();
        DataPoint control2 = (DataPoint) pair.getSecond();
        // x and y are computed separately with the same weights, so the point moves along one
        // curve; each endpoint coordinate is scaled and offset by the stored floats before it goes
        // into the curve.
        float x = cubicBezier(progress, (startPoint.x * this.x1) + this.y2, control1.x, control2.x, (endPoint.x * this.x1) + this.y2);
        float y = cubicBezier(progress, (startPoint.y * this.y1) + this.x2, control1.y, control2.y, (endPoint.y * this.y1) + this.x2);
        return new DataPoint(x, y);
    }
}
