// Stand-in for MPAndroidChart's YAxis (see LineChart): whether the axis is drawn.
package com.github.mikephil.charting.components

class YAxis {
    var isEnabled: Boolean = true
}
