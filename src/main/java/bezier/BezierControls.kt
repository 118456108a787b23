package bezier

import app.elnevio.graph.DataPoint

/**
 * Control points of the cubic curve that joins two chart points. The points are given in grid
 * units and scaled to pixels (x * xInterval + xOffset, y * yInterval + yOffset); both control
 * points sit halfway between the two ends, at the height of the end they belong to, so the line
 * leaves and reaches each point flat.
 */
object BezierControls {
    @JvmStatic
    fun controlPoints(
        start: DataPoint,
        end: DataPoint,
        xInterval: Float,
        yInterval: Float,
        yOffset: Float,
        xOffset: Float,
    ): Pair<DataPoint, DataPoint> {
        val startX = start.x * xInterval + xOffset
        val startY = start.y * yInterval + yOffset
        val endX = end.x * xInterval + xOffset
        val endY = end.y * yInterval + yOffset
        val middleX = (startX + endX) / 2f
        return Pair(DataPoint(middleX, startY), DataPoint(middleX, endY))
    }
}
