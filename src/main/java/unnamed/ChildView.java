/*
 * Pairs an Android View with a PositionAttr as an immutable value that is compared on both parts.
 */
package unnamed;

import android.view.View;

public final class ChildView {
    public final PositionAttr positionAttr;
    public final View view;

    public ChildView(View view) {
        // Mask 31 sets all five default bits, so the new view's left, top, right, bottom and
        // height are all 0, whatever the other arguments are.
        this(view, new PositionAttr(0, 0, 0, 0, 0, 31));
    }

    /**
     * Returns a new ChildView with the same view and the given position, leaving the original
     * unchanged.
     */
    public static ChildView copy(ChildView childView, PositionAttr positionAttr) {
        View view = childView.view;
        return new ChildView(view, positionAttr);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildView)) {
            return false;
        }
        ChildView childView = (ChildView) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.view, childView.view) && kotlin.jvm.internal.Intrinsics.areEqual(this.positionAttr, childView.positionAttr);
    }

    @Override
    public int hashCode() {
        View view = this.view;
        int result = (view != null ? view.hashCode() : 0) * 31;
        PositionAttr positionAttr = this.positionAttr;
        return result + (positionAttr != null ? positionAttr.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ChildView(view=" + this.view + ", positionAttr=" + this.positionAttr + ')';
    }

    public ChildView(View view, PositionAttr positionAttr) {
        this.view = view;
        this.positionAttr = positionAttr;
    }
}
