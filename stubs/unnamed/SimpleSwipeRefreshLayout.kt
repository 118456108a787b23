// Stand-in for the pull-to-refresh layout library that CustomSwipeRefreshLayout extends (no registry serves it; its
// package is not named in the code, which imports it as unnamed.SimpleSwipeRefreshLayout). It runs on the library's
// own pieces that the first commit holds in src/main/java/unnamed (ChildView, PositionAttr, MarkerLayoutParams,
// TopChildHeightAdjuster, ScaledAnimatorUpdateListener, OffsetEndListener, RefreshEndListener): the first child is
// the refresh indicator, kept above the content; pulling the content down past the indicator's height and letting go
// starts a refresh (the callbacks run), and stopRefreshing moves the content back.
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

open class SimpleSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    enum class State { IDLE, ROLLING, TRIGGERING }

    @JvmField var state = State.IDLE
    /** Letting go past the indicator's height starts a refresh. */
    @JvmField var autoRefresh = true
    @JvmField var currentOffset = 0f
    /** The refresh callbacks (typed loosely for the Java listener that runs them). */
    @JvmField val refreshCallbacks: ArrayList<*> = ArrayList<() -> Unit>()
    @Suppress("UNCHECKED_CAST")
    val mOnRefreshListeners: MutableList<() -> Unit> get() = refreshCallbacks as MutableList<() -> Unit>
    protected val mCurrentOffset: Int get() = currentOffset.toInt()
    /** Where the content rests while refreshing: the indicator's height. */
    protected val mOriginalOffsetTop: Int get() = if (::topChildView.isInitialized) topChildView.positionAttr.height else 0

    lateinit var topChildView: ChildView
    lateinit var contentChildView: ChildView
    /** Touches above this line start no pull. */
    var minTouchY = 0f
    /** Whether a refresh runs; setting false ends it (the content goes back, the indicator stops) as the screens do when their data has come. */
    var isRefreshing = false
        set(value) {
            val ending = field && !value
            field = value
            if (ending) stopRefreshing()
        }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f

    /** Adds a callback run when the user pulls to refresh. */
    fun setOnRefreshListener(listener: () -> Unit) {
        mOnRefreshListeners.add(listener)
    }

    fun updateOffset(offset: Float) {
        currentOffset = offset
        requestLayout()
    }

    /** Moves the content back to the top; the layout is idle again. */
    open fun stopRefreshing() {
        isRefreshing = false
        state = State.ROLLING
        animateTo(0f)
    }

    private fun animateTo(target: Float) {
        val animator = ValueAnimator.ofFloat(currentOffset, target)
        animator.duration = 300L
        animator.addUpdateListener(ScaledAnimatorUpdateListener(animator, this, 1f))
        animator.addListener(OffsetEndListener(this, target))
        animator.addListener(RefreshEndListener(this, target.toInt()))
        animator.start()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (!::topChildView.isInitialized) topChildView = ChildView(child) else contentChildView = ChildView(child)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarkerLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarkerLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun checkLayoutParams(p: LayoutParams?) = p is MarkerLayoutParams

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = MarkerLayoutParams(p.width, p.height)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0)
        if (::topChildView.isInitialized) TopChildHeightAdjuster(this).invoke()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val offset = currentOffset.toInt()
        if (::topChildView.isInitialized) {
            val top = topChildView.view
            val left = (width - top.measuredWidth) / 2
            top.layout(left, offset - top.measuredHeight, left + top.measuredWidth, offset)
        }
        if (::contentChildView.isInitialized) {
            val content = contentChildView.view
            content.layout(paddingLeft, paddingTop + offset, paddingLeft + content.measuredWidth, paddingTop + offset + content.measuredHeight)
        }
    }

    private fun canPull(event: MotionEvent) = state != State.TRIGGERING && ::contentChildView.isInitialized &&
        !contentChildView.view.canScrollVertically(-1) && event.y > minTouchY

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE -> return canPull(event) && event.y - downY > touchSlop
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE -> if (state != State.TRIGGERING) {
                state = State.ROLLING
                // The content follows the finger at half speed.
                updateOffset(((event.y - downY) / 2).coerceAtLeast(0f))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (state == State.ROLLING) {
                val reached = currentOffset >= mOriginalOffsetTop && mOriginalOffsetTop > 0
                animateTo(if (reached) mOriginalOffsetTop.toFloat() else 0f)
            }
        }
        return true
    }
}

/** Moves the content from [endOffset] + [target] back to [endOffset] as the animator runs from 1 to 0. */
class RefreshOffsetUpdateListener(
    private val animator: ValueAnimator,
    private val owner: SimpleSwipeRefreshLayout,
    private val endOffset: Int,
    private val target: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.updateOffset(endOffset + target * (animator.animatedValue as Float))
    }
}
