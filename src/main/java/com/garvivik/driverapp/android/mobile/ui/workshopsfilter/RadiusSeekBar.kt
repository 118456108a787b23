/*
 * Draws dividers and value labels over the normal seek bar drawing. Each interval or text-size
 * setter stores its value and calls invalidate, so the next onDraw picks it up.
 */
package com.garvivik.driverapp.android.mobile.ui.workshopsfilter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The workshops filter's radius bar (km): a seek bar from a minimum value to its maximum, with a
 * divider every [dividerInterval] and a value label every [textInterval] drawn under the track.
 */
class RadiusSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    /**
     * A value of zero or less turns labels off, because onDraw checks for a positive value before
     * using it as a divisor.
     */
    private var textInterval = 0
    private var dividerInterval = 0
    /**
     * A fixed grey paint shared by the divider lines and the labels.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF888888.toInt() }

    /** The chosen radius. */
    val progressValue: Int get() = progress

    /**
     * Set this before setProgressValue, because the seek bar clamps progress into min..max.
     */
    fun setMinValue(value: Int) {
        min = value
    }

    fun setProgressValue(value: Int) {
        progress = value
    }

    fun setTextInterval(interval: Int) {
        textInterval = interval
        invalidate()
    }

    fun setDividerInterval(interval: Int) {
        dividerInterval = interval
        invalidate()
    }

    fun setTextSize(@DimenRes size: Int) {
        paint.textSize = resources.getDimension(size)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty or inverted range draws nothing extra and avoids dividing by zero below.
        val range = max - min
        if (range <= 0) return
        val left = paddingLeft.toFloat()
        val width = (this.width - paddingLeft - paddingRight).toFloat()
        for (value in min..max) {
            // For example, with min 5, max 50, left 10 and width 450, the value 25 gives x = 10 +
            // 450 * 20 / 45 = 210.
            val x = left + width * (value - min) / range
            if (dividerInterval > 0 && value % dividerInterval == 0) {
                canvas.drawLine(x, height / 2f - 8f, x, height / 2f + 8f, paint)
            }
            if (textInterval > 0 && value % textInterval == 0) {
                val label = value.toString()
                // The label is centred on x by half its measured width, with its baseline 2 px
                // above the bottom.
                canvas.drawText(label, x - paint.measureText(label) / 2, height.toFloat() - 2f, paint)
            }
        }
    }
}
