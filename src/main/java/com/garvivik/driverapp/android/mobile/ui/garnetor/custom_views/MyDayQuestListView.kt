/*
 * A LinearLayout subclass with no added behaviour, created from XML attributes with default style
 * 0.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MyDayQuestListView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet, 0)
