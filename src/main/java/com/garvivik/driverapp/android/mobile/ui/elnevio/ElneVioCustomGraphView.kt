/*
 * Draws a five-row grid labelled A to E, a smooth curve through the data points, and a highlight
 * marker that can animate from one point to another. setDataPoints flips each y value and stores
 * the highlight endpoints, then restarts the animation; onSizeChanged restarts it too, because the
 * pixel scale depends on the view's size. Grid units become pixels as x * getXInterval() +
 * getGridStartX() and y * getYInterval() + gridTop. The animator writes into hoveredPoint and
 * redraws. onDraw then draws the grid, the path and a highlight at hoveredPoint, or at
 * highlightEnd when no animation value is set.
 */
package com.garvivik.driverapp.android.mobile.ui.elnevio

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import app.elnevio.graph.BezierEvaluator
import app.elnevio.graph.DataPoint
import app.elnevio.graph.EvaluationListener
import app.elnevio.graph.GraphAnimatorListener

import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.R

import bezier.BezierControls

import kotlin.math.max
import kotlin.math.min

class ElneVioCustomGraphView constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {

    @JvmField var listener: EvaluationListener? = null
    private val gridPaint = Paint().apply {
        color = context.getColor(R.color.grey_800)
        style = Paint.Style.STROKE
        strokeWidth =
            resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_grid_line_height).toFloat()
    }

    private val linePaint = Paint().apply {
        color = context.getColor(R.color.blue_200)
        style = Paint.Style.STROKE
        strokeWidth =
            resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_line_height).toFloat()
    }

    private val pointPaint = Paint().apply {
        color = context.getColor(R.color.blue_200)
        style = Paint.Style.STROKE
        strokeWidth =
            resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_single_data_point_stroke_radius)
                .toFloat()

    }

    private val labelPaint = Paint().apply {
        color = context.getColor(R.color.grey_600)
        textSize =
            resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_Y_label_text_height)
                .toFloat()
        textAlign = Paint.Align.RIGHT
    }

    private var dataPoints = ArrayList<DataPoint>()
    /**
     * Reused by onDraw for the single-point and persisted-highlight cases, so those draws need no
     * new DataPoint.
     */
    val scratchPoint = DataPoint(0f, 0f) // to avoid allocations in onDraw

    /**
     * Each animation frame casts the animated value to DataPoint, stores it in hoveredPoint and
     * invalidates, so onDraw draws the marker there.
     */
    private val highlightAnimator: ObjectAnimator = ObjectAnimator().apply {
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            hoveredPoint = animation.animatedValue as DataPoint?
            invalidate()
        }
        addListener(GraphAnimatorListener(this@ElneVioCustomGraphView))
    }

    private val singlePointRadius =
        resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_single_data_point_circle_radius)
            .toFloat()
    private val labelMarginEnd =
        resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_Y_label_margin_end)

    private val verticalMargin: Float =
        resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_Y_axis_margin_vertical)
            .toFloat()

    private val rightMargin: Int =
        resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_path_line_margin_end) +
                resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_path_line_additional_margin_end)

    /**
     * Left edge of grid column zero: the width of the label "A", the label margin and an extra
     * margin.
     */
    private fun getGridStartX() = labelPaint.measureText("A") + labelMarginEnd +
            resources.getDimensionPixelSize(R.dimen.driver_evaluation_grid_start_x_axis_additional_margin)

    /**
     * Splits the remaining width into four columns, so x runs from 0 to 4. Example: width 1000,
     * start 100, rightMargin 60, extra 40 gives (1000-100-60-40)/4 = 200.
     */
    private fun getXInterval() =
        (width - getGridStartX() - rightMargin -
                resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_x_interval_additional_margin)) / 4f

    /**
     * Five lines (rows 0 to 4) share the height left after both vertical margins and one text
     * height. Example: height 500, margin 20, text 40 gives (500-40-40)/4 = 105.
     */
    private fun getYInterval() =
        (height - (2 * verticalMargin) - labelPaint.textSize) / 4f

    /**
     * highlightStart and highlightEnd hold grid units with y already flipped. hoveredPoint is
     * drawn without conversion, so it holds pixels.
     */
    var highlightStart: DataPoint? = null
    var highlightEnd: DataPoint? = null
    var hoveredPoint: DataPoint? = null

    /** The point the highlight animation is at, drawn as [hoveredPoint]. */
    var animatedPoint: DataPoint?
        get() = hoveredPoint
        set(value) {
            hoveredPoint = value
        }

    fun setListener(listener: EvaluationListener?) {
        this.listener = listener
    }

    /** Draws [points], moving the highlight from [selectedPoint] to [currentPoint]. */
    fun setPoints(points: List<DataPoint>, currentPoint: DataPoint?, selectedPoint: DataPoint?) =
        setDataPoints(points, currentPoint, selectedPoint)

    /**
     * The parameter order is end, then start. setPoints passes currentPoint as the end and
     * selectedPoint as the start.
     */
    fun setDataPoints(
        dataPoints: List<DataPoint>,
        highlightEnd: DataPoint?,
        highlightStart: DataPoint?
    ) {
        // the y values are flipped so that the top grid row is the highest value
        this.dataPoints = dataPoints.map {
            // A value of 4 becomes row 0 at gridTop, and 0 becomes the bottom row.
            DataPoint(it.x, 4f - it.y)
        } as ArrayList<DataPoint>

        this.highlightStart = if (highlightStart != null) {
            DataPoint(highlightStart.x, 4 - highlightStart.y)
        } else null

        this.highlightEnd = if (highlightEnd != null) {
            DataPoint(highlightEnd.x, 4 - highlightEnd.y)
        } else null

        // Must run after the flipped points are stored, because it filters this.dataPoints.
        updateHighlightAnimation()

        invalidate()
    }

    private fun updateHighlightAnimation() {
        // Stops any running animation and clears hoveredPoint, so onDraw falls back to
        // highlightEnd if the function returns early.
        highlightAnimator.cancel()
        hoveredPoint = null

        // abort if we don't have at least two points
        if (dataPoints.size <= 1) {
            return
        }

        // If either endpoint is missing, no animation runs, and the end point, if present, is
        // drawn without movement.
        val end = this.highlightEnd ?: return
        val start = this.highlightStart ?: return

        // range of x values between start and end, whatever their order
        val low = min(start.x, end.x).toFloat()
        val high = max(start.x, end.x).toFloat()
        val DRIVE_DURATION = 250L
        // The range is inclusive. Example: start x=3 and end x=1 give low 1 and high 3. Points at
        // x 1, 2 and 3 are kept, then reversed so the marker travels 3, 2, 1.
        val movingPoints = dataPoints.filter {
            it.x in low..high
        }.let {
            // the highlight has to move from the start point towards the end point
            if (start.x > end.x) it.reversed() else it
        }

        // abort if we don't have two points to highlight
        if (movingPoints.size <= 1) {
            return
        }

        // Gets the same scale and origin that onDraw uses, so animated values line up with the
        // curve.
        val evaluator = BezierEvaluator(
            this.getXInterval(),
            this.getYInterval(),
            gridTop,
            getGridStartX()
        )
        val holder = PropertyValuesHolder.ofObject(
            "highlightedDataPoint",
            evaluator,
            *movingPoints.toTypedArray()
        )
        highlightAnimator.setValues(holder)
        // 250 ms per grid column covered. Example: low 1 and high 3 give 2 * 250 = 500 ms. toLong
        // truncates, so a span of 1.5 gives 250 ms.
        highlightAnimator.duration = (high - low).toLong() * DRIVE_DURATION
        highlightAnimator.start()
    }

    private val gridTop = verticalMargin

    companion object {
        /**
         * Paints three concentric circles at pixel coordinates, each over the previous one. It
         * reads resources through DriverApplication.instance because a companion object has no
         * view context.
         */
        private fun drawHighlight(point: DataPoint, canvas: Canvas) {
            // we want to highlight the data point
            val circleRadius =
                DriverApplication.instance.resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_highlighted_third_circle_radius)
                    .toFloat()

            val highlightPaint = Paint().apply {
                color = DriverApplication.instance.getColor(R.color.blue_200)
                // The first circle is a translucent fill.
                alpha = 100
                style = Paint.Style.FILL
            }

            canvas.drawCircle(point.x, point.y, circleRadius, highlightPaint)

            val circleOutlineRadius =
                DriverApplication.instance.resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_highlighted_second_circle_radius)
                    .toFloat()

            // The second circle uses the same colour, fully opaque.
            highlightPaint.alpha = 255

            canvas.drawCircle(point.x, point.y, circleOutlineRadius, highlightPaint)

            val circleInnerRadius =
                DriverApplication.instance.resources.getDimensionPixelSize(R.dimen.driver_evaluation_graph_highlighted_first_circle_radius)
                    .toFloat()

            highlightPaint.color = DriverApplication.instance.getColor(R.color.grey_900)

            canvas.drawCircle(point.x, point.y, circleInnerRadius, highlightPaint)
        }
    }

    private val linePath = Path()

    /**
     * Full font line height, used to shift each label down by a quarter of it relative to its grid
     * line.
     */
    private val labelHeight = labelPaint.run { fontMetrics.bottom - fontMetrics.top }

    /**
     * Intervals depend on width and height, so a running animation would otherwise keep the old
     * pixel scale. Zero sizes are skipped.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            // we need to update highlight animation on resize
            updateHighlightAnimation()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the horizontal grid lines with their Y-axis labels
        for (i in 0..4) {
            val y = gridTop + (getYInterval() * i)
            // The line starts the extra margin to the left of column zero, just past the label and
            // its margin, and runs to the view's right edge.
            canvas.drawLine(getGridStartX() - DriverApplication.instance.resources.getDimensionPixelSize(R.dimen.driver_evaluation_grid_start_x_axis_additional_margin), y, width.toFloat(), y, gridPaint)
            // Character arithmetic: i = 0 gives 'A' and i = 4 gives 'E'.
            val yLabel = ('A' + i).toString() // A, B, C, D, E
            // With right alignment and x equal to the label's own width, each label starts at the
            // view's left edge.
            canvas.drawText(
                yLabel,
                labelPaint.measureText(yLabel),
                y + (labelHeight / 4),
                labelPaint
            )
        }

        // The grid and labels are still drawn when there is no data.
        if (dataPoints.isEmpty()) {
            // no data points, no path
            return
        }

        // Reset the path and compute the first point
        linePath.reset()
        // Example: x=2 with an interval of 200 and a start of 100 gives 500 px.
        val startX = dataPoints[0].x * getXInterval() + getGridStartX()
        val startY = dataPoints[0].y * getYInterval() + gridTop

        val paintSize = dataPoints.size

        // special case: a single data point is drawn as a circle
        if (paintSize == 1) {
            // Both values were flipped in setDataPoints, so a lone point that is also the
            // highlight end is drawn as the highlight marker instead of a plain circle.
            if (dataPoints[0] == highlightEnd) {
                scratchPoint.x = startX
                scratchPoint.y = startY
                drawHighlight(scratchPoint, canvas)
            } else {
                canvas.drawCircle(startX, startY, singlePointRadius, pointPaint)
            }
            return
        }

        val iter = dataPoints

        // explicitly move to the start X and Y before we start drawing
        linePath.moveTo(startX, startY)

        // connect consecutive data points with bezier curves
        for (i in 1 until iter.size) {
            val endPointX = iter[i].x * getXInterval() + getGridStartX()
            val endPointY = iter[i].y * getYInterval() + gridTop
            val (control1, control2) = BezierControls.controlPoints(
                iter[i - 1],
                iter[i],
                getXInterval(),
                getYInterval(),
                gridTop,
                getGridStartX()
            )
            val controlX1 = control1.x
            val controlY1 = control1.y
            val controlX2 = control2.x
            val controlY2 = control2.y
            linePath.cubicTo(controlX1, controlY1, controlX2, controlY2, endPointX, endPointY)
        }

        canvas.drawPath(linePath, linePaint)

        // A local copy lets the null check smart-cast the mutable property.
        val hovered = hoveredPoint
        if (hovered != null) {
            // highlight data point
            drawHighlight(hovered, canvas)
        } else if (highlightEnd != null) {
            // persist highlighted data point (end)
            scratchPoint.x = highlightEnd!!.x * getXInterval() + getGridStartX()
            scratchPoint.y = highlightEnd!!.y * getYInterval() + gridTop
            drawHighlight(scratchPoint, canvas)
        }
    }
}
