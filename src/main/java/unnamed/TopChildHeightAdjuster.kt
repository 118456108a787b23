/*
 * Replaces the top child record with a copy whose PositionAttr takes the measured height plus top
 * and bottom margins, e.g. 120 + 8 + 4 = 132. Call it after measuring. The layout params must be
 * MarkerLayoutParams or the cast throws.
 */
package unnamed

internal class TopChildHeightAdjuster(private val owner: SimpleSwipeRefreshLayout) : Function0<Unit> {
    override fun invoke() {
        val childHeight = owner.topChildView.view.getMeasuredHeight()
        val layoutParamsHeight = (owner.topChildView.view.getLayoutParams() as MarkerLayoutParams).topMargin
        val layoutParamsHeightBottom = (owner.topChildView.view.getLayoutParams() as MarkerLayoutParams).bottomMargin
        owner.topChildView = ChildView.copy(
            owner.topChildView,
            PositionAttr(0, 0, 0, 0, childHeight + layoutParamsHeight + layoutParamsHeightBottom, 15)
        )
    }
}
