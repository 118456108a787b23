/*
 * Wraps an inflated input_view layout in a FrameLayout and sets up its Material text field from
 * XML attributes at construction. The init block inflates the layout, resolves each required child
 * by ID into a DriveTimeProgressBinding, then reads the AttributeIds.cardAttrs indices for hint,
 * line count, minimum height, title, bottom message, background and length limit. After
 * construction, callers act on the bound edit text through setText, setTextWatcher and setEnabled.
 */
package com.garvivik.driverapp.android.mobile.ui.common

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.showView
import app.propertybinding.InputViewTouchListener
import app.nav.servicebooking.AttributeIds
import app.util3.DebouncingTextWatcher
import app.ui.binding.DriveTimeProgressBinding

// The binding's input field and its edit text, as this view binds them.
private val DriveTimeProgressBinding.iconView get() = firstView as TextInputLayout
private val DriveTimeProgressBinding.inputEditText get() = firstContent as TextInputEditText

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0, 0) {

    private val binding: DriveTimeProgressBinding

    init {
        // The layout is inflated without attaching, so the returned view is the layout root rather
        // than this frame; it is then added here as a child.
        val viewContainer = LayoutInflater.from(context).inflate(R.layout.input_view, this, false).also {
            addView(it)
        }
        val missingViewMessage = "Missing required view with ID: "
        // Each lookup throws with the missing view's resource name, so a layout lacking any of
        // these IDs fails construction.
        val bottomMessage = ViewBindings.findChildViewById<TextView>(viewContainer, R.id.bottom_message)
            ?: throw NullPointerException(missingViewMessage + viewContainer.resources.getResourceName(R.id.bottom_message))
        val input = ViewBindings.findChildViewById<TextInputLayout>(viewContainer, R.id.input)
            ?: throw NullPointerException(missingViewMessage + viewContainer.resources.getResourceName(R.id.input))
        val inputEditText = ViewBindings.findChildViewById<TextInputEditText>(viewContainer, R.id.inputEditText)
            ?: throw NullPointerException(missingViewMessage + viewContainer.resources.getResourceName(R.id.inputEditText))
        val separator = ViewBindings.findChildViewById<View>(viewContainer, R.id.separator)
            ?: throw NullPointerException(missingViewMessage + viewContainer.resources.getResourceName(R.id.separator))
        val title = ViewBindings.findChildViewById<TextView>(viewContainer, R.id.title)
            ?: throw NullPointerException(missingViewMessage + viewContainer.resources.getResourceName(R.id.title))
        // The cast requires the root of input_view to be a LinearLayout.
        binding = DriveTimeProgressBinding(
            viewContainer as LinearLayout,
            bottomMessage,
            input,
            inputEditText,
            separator,
            title,
        )

        context.obtainStyledAttributes(attrs, AttributeIds.cardAttrs).apply {
            binding.iconView.editText?.hint = getString(1)

            // A count of 0 (the default) or 1 forces plain single-line text input, and any
            // positive count becomes maxLines. For example, 1 gives text input limited to one
            // line, while 4 keeps the layout's input type and allows four lines.
            val numberOfLines = getInteger(3, DEFAULT_VALUE)
            if (numberOfLines < 2) {
                binding.iconView.editText?.inputType = InputType.TYPE_CLASS_TEXT
            }
            binding.iconView.editText?.setOnTouchListener(InputViewTouchListener())
            if (numberOfLines > 0) {
                binding.iconView.editText?.maxLines = numberOfLines
            }

            val minHeight = getDimension(5, 0f)
            binding.iconView.editText?.minimumHeight = minHeight.toInt()

            // Focus is mirrored into the input layout's selected state, so selected-state
            // drawables follow focus.
            binding.iconView.editText?.setOnFocusChangeListener { _, hasFocus ->
                binding.iconView.isSelected = hasFocus
            }

            getString(6)?.let {
                title.showView()
                title.text = it
            }

            // The bottom message is made visible even when the attribute is absent, in which case
            // its text is null.
            val bottomText = getString(0)
            bottomMessage.showView()
            bottomMessage.text = bottomText

            inputEditText.setBackgroundResource(getResourceId(2, R.color.transparent))

            // A value of -1 means no limit. Any other value replaces the edit text's whole filter
            // array with a single length filter.
            val lengthFilter = getInteger(4, -1)
            if (lengthFilter != -1) {
                val filterArray: Array<InputFilter> = arrayOf(
                    InputFilter.LengthFilter(lengthFilter),
                )
                binding.iconView.editText?.filters = filterArray
            }
            recycle()
        }
    }

    fun setText(text: String) {
        binding.iconView.editText?.setText(text)
    }

    /**
     * The edit text loses focusability as well as its enabled state, so it cannot take focus while
     * disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.inputEditText.isEnabled = enabled
        binding.inputEditText.isFocusable = enabled
        super.setEnabled(enabled)
    }

    /**
     * The watcher is added rather than swapped in, so each call registers another watcher on the
     * same edit text.
     */
    fun setTextWatcher(delayTextWatcher: DebouncingTextWatcher) {
        binding.iconView.editText?.addTextChangedListener(delayTextWatcher)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
