/*
 * Measures MaxHeightScrollView under a fixed 400 x 800 spec with a 2000-tall child, once without
 * and once with scrollMaxHeight set.
 */
package com.garvivik.driverapp.android.mobile.ui.common

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaxHeightScrollViewTest {

    @Test
    fun heightIsCappedAtScrollMaxHeightOnlyWhenSet() {
        val context = RuntimeEnvironment.getApplication()
        val view = MaxHeightScrollView(context, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The child's 2000 minimum height is taller than both 800 and 500, so any cap shows in the
        // measured height.
        view.addView(View(context).apply { minimumHeight = 2000 })

        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        assertEquals(800, view.measuredHeight)

        // With the cap at 500, the exact 800 height is overridden; while the cap was unset, the
        // view took the full 800.
        view.scrollMaxHeight = 500
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        assertEquals(500, view.measuredHeight)
    }
}
