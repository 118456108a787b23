/*
 * Extends a pull-to-refresh layout with a centered refresh icon and an indeterminate circular
 * indicator, stacked in one FrameLayout that is added as a child during construction. The icon
 * resource is read from the theme attributes first, so the lazy views are built only once it is
 * known. Starting a refresh runs an endless alpha animator on the indicator. stopRefreshing
 * animates the offset back and ends that animator, and the companion accessors expose both views
 * to that animator's listener.
 */
package com.garvivik.driverapp.android.mobile.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.nav.servicebooking.AttributeIds
import app.util3.SwipeRefreshAnimatorListener
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivik.driverapp.android.R
import unnamed.RefreshEndListener
import unnamed.RefreshOffsetUpdateListener
import unnamed.SimpleSwipeRefreshLayout

@Suppress("unused")
class CustomSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet?
) : SimpleSwipeRefreshLayout(context, attrs, 0) {

    /**
     * -1 means no icon attribute was resolved; it stays -1 unless init reads a resource id from
     * the styled attributes.
     */
    private var refreshIconResId: Int = -1
    /**
     * Built on first access, which in init happens after refreshIconResId is set; with no resolved
     * icon, constructing the layout fails here.
     */
    private val imageViewRefreshSpinner: ImageView by lazy {
        ImageView(context).apply {
            if (refreshIconResId == -1) {
                throw IllegalStateException("Could not resolve a refresh icon for your pull to refresh layout")
            }
            setImageResource(refreshIconResId)
        }
    }
    private val progressBarView: CircularProgressIndicator by lazy {
        CircularProgressIndicator(context, null).apply {
            isIndeterminate = true
            indicatorSize = resources.getDimension(R.dimen.vehicle_info_refresh_spinner_size).toInt()
            trackColor = resources.getColor(R.color.transparent, context.theme)
            indicatorColor[0] = resources.getColor(R.color.white_87, context.theme)
        }
    }
    /**
     * The icon is centered in the frame, while the indicator is added with default layout params.
     */
    private val frameLayout: FrameLayout by lazy {
        FrameLayout(context).apply {
            imageViewRefreshSpinner.also { imageView ->
                imageView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, // width of element
                    ViewGroup.LayoutParams.WRAP_CONTENT // height of element
                ).apply {
                    gravity = Gravity.CENTER
                }
            }
            addView(imageViewRefreshSpinner)
            addView(progressBarView)
        }
    }

    private val animator: ObjectAnimator

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            AttributeIds.iconAttrs,
            0,
            0
        ).apply {
            refreshIconResId = getResourceId(0, -1)
        }.recycle()

        // Creating the animator forces the lazy indicator to be built; the maximum duration keeps
        // it running until stopRefreshing calls end().
        animator = ObjectAnimator.ofFloat(progressBarView, "alpha", 1f)
        animator.duration = Long.MAX_VALUE
        animator.addListener(SwipeRefreshAnimatorListener(this))

        progressBarView.hide()
        imageViewRefreshSpinner.showView()
        addView(frameLayout)

        // Start the indicator animator whenever the base layout notifies its listeners.
        mOnRefreshListeners.add { animator.start() }
    }

    /**
     * Animates the content back from the current offset and ends the indicator animator.
     */
    override fun stopRefreshing() {
        val offset = mCurrentOffset
        var endOffset = mOriginalOffsetTop

        // Distance left to animate above the original top offset, or the whole offset otherwise
        val target = if (offset > endOffset) offset - endOffset else offset
        // Example: offset 120 with original top 40 gives target 80 and end offset 40; offset 30 or
        // 40 with top 40 makes target equal the offset, so the end offset becomes 0.
        if (target == offset) {
            endOffset = 0
        }

        // Runs from 1 to 0 over 300 ms, slowing toward the end; both listeners receive the
        // computed end offset.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 300L
        animator.interpolator = DecelerateInterpolator(2f)
        animator.addUpdateListener(RefreshOffsetUpdateListener(animator, this, endOffset, target))
        animator.addListener(RefreshEndListener(this, endOffset))
        animator.start()

        // Ends the long-running indicator animator so its listener gets the end callback.
        this.animator.end()
    }

    companion object {
        /** The refresh icon and the indicator, which SwipeRefreshAnimatorListener swaps while refreshing. */
        @JvmStatic
        fun imageViewOf(layout: CustomSwipeRefreshLayout): ImageView = layout.imageViewRefreshSpinner

        @JvmStatic
        fun progressBarOf(layout: CustomSwipeRefreshLayout): CircularProgressIndicator = layout.progressBarView
    }
}
