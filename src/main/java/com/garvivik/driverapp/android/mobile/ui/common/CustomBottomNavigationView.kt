package com.garvivik.driverapp.android.mobile.ui.common

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.garvivik.driverapp.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.propertybinding.BottomNavReselectListener

/**
 * Bottom navigation view with an animated selection indicator.
 */
class CustomBottomNavigationView(context: Context, attrs: AttributeSet?)
    : BottomNavigationView(context, attrs, 0) {

    val indicatorRect = RectF()
    val indicatorPaint: Paint
    var indicatorAnimator: ObjectAnimator? = null
    /**
     * Subtracted from sidePadding when finding where a running indicator starts, in
     * animateIndicatorToItem.
     */
    var selectedOffset = 0f
    @JvmField
    var selectedItemId = 0

    // Px values, constant layout parameters
    val indicatorHeight: Float
    val separatorHeight: Float
    val indicatorMargin: Float

    // Dp values, a.k.a dimensions often seen in designs
    val density: Float
    val indicatorWidth: Float
    val sidePadding: Float

    init {
        // BottomNavigationView's own constructor reads its styled attributes and window insets.
        // These three stay in px and are used directly on canvas coordinates.
        indicatorHeight =
            resources.getDimension(R.dimen.bottom_bar_indicator_height)
        separatorHeight =
            resources.getDimension(R.dimen.bottom_bar_separator_height)
        indicatorMargin =
            resources.getDimension(R.dimen.bottom_bar_indicator_horizontal_margin)

        val indicatorColor = ContextCompat.getColor(context, R.color.bottom_bar_indicator_color)

        val data = resources.displayMetrics

        density = data.density
        val screenPxWidth = data.widthPixels
        // Converted to dp so that it matches the dp item widths below.
        val screenWidth = screenPxWidth / density

        val itemMarginWidth = resources.getDimensionPixelSize(R.dimen.bottom_bar_items_spacing) / density
        indicatorWidth = resources.getDimensionPixelSize(R.dimen.bottom_bar_indicator_width) / density

        // Calculate how much padding we can add at the ends and still be able to accommodate all the
        // items. All measurements are in dp.
        val availablePadding = screenWidth - 3 * (resources.getDimensionPixelSize(R.dimen.bottom_bar_item_width) / density) - 2 * itemMarginWidth
        sidePadding = availablePadding / 2
        // The whole side padding is taken off, so a running indicator starts where it stands.
        selectedOffset = sidePadding

        indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = indicatorColor }

        // Converted back to px and truncated. For example, 44 dp at density 2.75 gives 121 px.
        val paddingPx = (sidePadding * density).toInt()
        setPadding(paddingPx, 0, paddingPx, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-reads the selection on each attach, because it may have changed while detached.
        selectedItemId = getSelectedItemId()

        // Once laid out, the indicator sits under the selected item without animating.
        OneShotPreDrawListener.add(this) { animateIndicatorToItem(selectedItemId, false) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // End the running indicator animator and drop its listeners.
        indicatorAnimator?.apply {
            // end() puts the animator at its final value before the listeners are dropped. Nulling
            // it makes the next animation start fresh.
            end()
            removeAllUpdateListeners()
        }
        indicatorAnimator = null
    }

    fun setupWithNavControllerCustom(navController: NavController) {
        // Items navigate, and destination changes check the matching item.
        NavigationUI.setupWithNavController(this, navController)
        navController.addOnDestinationChangedListener(BottomNavReselectListener(this))
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Before layout the rect has no real position. It is drawn after super so that it sits on
        // top of the items.
        if (isLaidOut) {
            // A radius of half the height gives rounded pill ends.
            val indicatorRadius: Float = indicatorRect.height() / 2f
            canvas.drawRoundRect(
                indicatorRect,
                indicatorRadius,
                indicatorRadius,
                indicatorPaint
            )
        }
    }

    fun animateIndicatorToItem(@IdRes selectedItemId: Int, shouldAnimate: Boolean) {
        // Returns with the indicator unchanged if the view is not laid out or the id has no view.
        if (isLaidOut.not()) return
        // Get the bottom nav item we want to highlight.
        val selectedItemView: View = findViewById(selectedItemId) ?: return
        // Cancel the running animator and drop its listeners.
        indicatorAnimator?.apply {
            // cancel() leaves left at its current in-between value, which becomes the start point
            // below.
            cancel()
            removeAllUpdateListeners()
        }
        indicatorAnimator = null

        // The indicator keeps the item's width, less the margins, in a strip under the separator.
        val updateListener = ValueAnimator.AnimatorUpdateListener {
            indicatorRect.right = indicatorRect.left + selectedItemView.width - 2 * indicatorMargin
            indicatorRect.top = separatorHeight
            indicatorRect.bottom = separatorHeight + indicatorHeight
            invalidate()
        }
        // Start from the indicator's current position, or from the margin when it hasn't been placed yet.
        val isAnimatingToView: Boolean = indicatorRect.left != 0f
        // For example, with left 200 px, sidePadding 44, selectedOffset 44 and density 2, the start
        // is 200 − 0 = 200 px.
        val fromX = if (isAnimatingToView) (indicatorRect.left - (sidePadding - selectedOffset) * density) else indicatorMargin
        // This will be the left coordinate we are animating to.
        val toX = selectedItemView.left + indicatorMargin

        val button = ObjectAnimator.ofFloat(indicatorRect, "left", *floatArrayOf(fromX, toX))
        button.addUpdateListener(updateListener)
        button.setInterpolator(LinearInterpolator())
        // A duration of 0 jumps straight to toX while still going through the update listener.
        button.setDuration(if (shouldAnimate) 300L else 0L)
        button.start()
        // Kept so that detach and the next call can stop it.
        indicatorAnimator = button
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
