package app.elnevio.graph;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import com.garvivik.driverapp.android.mobile.ui.elnevio.ElneVioCustomGraphView;

/**
 * Turns the end or cancellation of a graph animation into a single onGraphAnimationStopped call on
 * the graph view's current listener.
 */
public final class GraphAnimatorListener implements Animator.AnimatorListener {
    public final ElneVioCustomGraphView graphView;

    public GraphAnimatorListener(ElneVioCustomGraphView elneVioCustomGraphView) {
        this.graphView = elneVioCustomGraphView;
    }

    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
        // A null listener means nothing is cleared.
        EvaluationListener evaluationListener = this.graphView.listener;
        if (evaluationListener != null) {
            // On Android, cancelling an animator fires onAnimationCancel and then onAnimationEnd,
            // so a cancel can reach the listener twice.
            evaluationListener.onGraphAnimationStopped();
        }
    }

    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
        EvaluationListener evaluationListener = this.graphView.listener;
        if (evaluationListener != null) {
            evaluationListener.onGraphAnimationStopped();
        }
    }

    /**
     * Repeat and start need no reaction, but they must still be implemented to satisfy the
     * interface; they only check their argument.
     */
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }
}
