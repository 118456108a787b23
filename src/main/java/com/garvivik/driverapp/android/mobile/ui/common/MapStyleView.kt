/*
 * Builds a map-style tile whose title and image come from required XML attributes. The init block
 * inflates map_style_view into this layout, binds its three children into an ItemViewBinding, and
 * applies the title and image. It then wires the image click to show binding.content and run the
 * callback stored by setOnClickMapStyleListener.
 */
package com.garvivik.driverapp.android.mobile.ui.common

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.showView
import app.propertybinding.Function0Holder
import app.ui.binding.ItemViewBinding

class MapStyleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_VALUE) {
    /**
     * This is read on every image click, so a listener set after construction still takes effect.
     */
    var clickListener: Function0Holder? = null
    private val styledAttributes: TypedArray

    val binding: ItemViewBinding

    init {
        // The attributes are read before inflation and recycled in the finally block below, even
        // when a required attribute is missing.
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MapStyleView)
        LayoutInflater.from(context).inflate(R.layout.map_style_view, this)

        val missingViewMessage = "Missing required view with ID: "
        val highlightedView = ViewBindings.findChildViewById<View>(this, R.id.highlighted_view)
            ?: throw NullPointerException(missingViewMessage + resources.getResourceName(R.id.highlighted_view))
        val mapStyleImage = ViewBindings.findChildViewById<ImageView>(this, R.id.map_style_image)
            ?: throw NullPointerException(missingViewMessage + resources.getResourceName(R.id.map_style_image))
        val mapStyleTitle = ViewBindings.findChildViewById<TextView>(this, R.id.map_style_title)
            ?: throw NullPointerException(missingViewMessage + resources.getResourceName(R.id.map_style_title))
        binding = ItemViewBinding(this, highlightedView, mapStyleImage, mapStyleTitle, 10)
        // Both attributes are required. A missing title (index 1) or image resource (index 0, -1
        // when absent) aborts construction with a RuntimeException, and both cases use the same
        // message string.
        try {
            val title = styledAttributes.getString(1)
            if (title != null) {
                mapStyleTitle.text = title
            } else {
                throw RuntimeException(
                    context.getString(R.string.map_style_view_missing_title, *emptyArray<Any>())
                )
            }

            val image = styledAttributes.getResourceId(0, -1)
            if (image != -1) {
                mapStyleImage.setImageDrawable(ContextCompat.getDrawable(getContext(), image))
            } else {
                throw RuntimeException(
                    context.getString(R.string.map_style_view_missing_title, *emptyArray<Any>())
                )
            }
        } finally {
            styledAttributes.recycle()
        }

        // The callback runs only when a listener was set; without one, the click still shows
        // binding.content.
        mapStyleImage.setOnClickListener {
            binding.content.showView()
            clickListener?.callback?.invoke()
        }
    }

    /**
     * Each call replaces the previous callback.
     */
    fun setOnClickMapStyleListener(action: () -> Unit) {
        clickListener = Function0Holder(action)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
