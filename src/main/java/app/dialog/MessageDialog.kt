/*
 * Shows a message dialog with a title, a scrolling message and a row of caller-supplied buttons,
 * each of which runs its onDismiss callback and then closes the dialog. The caller sets title,
 * message, dismissible and buttons before showDialog, because onCreateView and onCreateDialog read
 * them. onCreateView binds the views and adds the buttons, and onViewCreated sizes the dialog from
 * the screen. Once the buttons are laid out, onButtonAdded sums their widths to choose a
 * horizontal or vertical stack, arrangeButtons applies the layout params, and
 * calculateScrollMaxHeight caps the message area so the title and buttons fit within the dialog's
 * maximum height.
 */
package app.dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import app.ui.binding.DriveTimeProgressBinding
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.MaxHeightScrollView
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.DialogFragment
import kotlin.math.roundToInt
import kotlin.properties.Delegates

// The dialog's views, as onCreateView binds them.
private val DriveTimeProgressBinding.iconView get() = firstView as LinearLayout
/**
 * The container whose width and maxHeight onViewCreated sets, and whose maxHeight
 * calculateScrollMaxHeight starts from.
 */
private val DriveTimeProgressBinding.progressView get() = firstContent as ConstraintLayout
private val DriveTimeProgressBinding.detailView get() = primaryText
/**
 * Shows title. Its height and margins are subtracted from the message area's budget.
 */
private val DriveTimeProgressBinding.titleView get() = secondView as TextView
/**
 * Receives scrollMaxHeight once the buttons have been arranged.
 */
private val DriveTimeProgressBinding.scrollView get() = secondContent as MaxHeightScrollView

class MessageDialog : DialogFragment(), DialogContract {

    lateinit var binding: DriveTimeProgressBinding
    /**
     * Read only in onCreateView, so changes made after the view exists are not shown.
     */
    var title: String = ""
    var message: CharSequence = ""
    /**
     * Applied in onCreateDialog to back-press cancelling and to touches outside the dialog.
     */
    var dismissible = false
    /**
     * Buttons appear in list order. They must be added before the view is created.
     */
    val buttons = ArrayList<CallbackView>()

    /**
     * Running sum of each button's width plus one buttonMargin, filled in by onButtonAdded.
     */
    private var totalButtonWidth = 0
    /**
     * Set in onViewCreated. Reading it before that throws IllegalStateException, so onButtonAdded relies on
     * onViewCreated having run first.
     */
    private var buttonMargin by Delegates.notNull<Int>()
    /**
     * Fragment tag used by showDialog.
     */
    var dialogTag: String = "DriverAppDialog"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.layout_default_dialog, container, false)
        // Made again after a rotation or process death without its texts and buttons: it closes.
        if (savedInstanceState != null) dismiss()
        // Id of the child view looked up last, reported when it is missing
        var missingId = R.id.dialog_button_container
        val buttonContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.dialog_button_container)
        if (buttonContainer != null) {
            val dialogLayout = rootView as ConstraintLayout
            missingId = R.id.dialog_message
            val messageView = ViewBindings.findChildViewById<TextView>(rootView, R.id.dialog_message)
            if (messageView != null) {
                missingId = R.id.dialog_title
                val titleView = ViewBindings.findChildViewById<TextView>(rootView, R.id.dialog_title)
                if (titleView != null) {
                    missingId = R.id.message_scroll_view
                    val scrollView =
                        ViewBindings.findChildViewById<MaxHeightScrollView>(rootView, R.id.message_scroll_view)
                    if (scrollView != null) {
                        binding = DriveTimeProgressBinding(
                            dialogLayout,
                            buttonContainer,
                            dialogLayout,
                            messageView,
                            titleView,
                            scrollView,
                            3
                        )

                        binding.titleView.let {
                            it.text = title
                            binding.detailView.text = message

                            // A button's width is 0 until it has been laid out, so measuring waits
                            // for its first layout unless it already has a current one.
                            buttons.forEachIndexed { index, view ->
                                binding.iconView.addView(view)
                                // The button's callback runs before the dialog is dismissed.
                                view.setOnClickListener {
                                    view.onDismiss?.invoke()
                                    dialog?.dismiss()
                                }
                                if (view.isLaidOut && !view.isLayoutRequested) {
                                    onButtonAdded(view, index == buttons.lastIndex)
                                } else {
                                    view.doOnNextLayout {
                                        onButtonAdded(view, index == buttons.lastIndex)
                                    }
                                }
                            }
                        }

                        return binding.root
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be set before any onButtonAdded call reads it.
        buttonMargin = requireContext().resources
            .getDimensionPixelOffset(R.dimen.list_item_primary_button_margin)

        binding.progressView.also { container ->
            container.layoutParams = container.layoutParams.also { layoutParams ->
                // Ten twelfths of the screen width, minus the outer and inner side spacing
                val widthPixels = Resources.getSystem().displayMetrics.widthPixels
                // At 1080 px: (10/12)·1080 = 900, minus 16·2 (since 1080 < 1584), minus 16·2
                // (since 1080 ≥ 800), gives 836 px.
                layoutParams.width = ((10f / 12) * widthPixels).roundToInt() -
                        (if (widthPixels >= 1584) 24 else 16) * 2 -
                        (if (widthPixels < 800) 8 else 16) * 2
            }
            // At a height of 2400 px the dialog may grow to 1920 px.
            container.maxHeight = (0.8 * Resources.getSystem().displayMetrics.heightPixels).roundToInt()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            isCancelable = dismissible
            this@MessageDialog.dialog?.setCancelable(dismissible)
            dialog.setCanceledOnTouchOutside(dismissible)
            // Transparent window background, so only the inflated layout's own background is
            // visible.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun onButtonAdded(view: CallbackView, lastButton: Boolean) {
        // With three 300 px buttons and a 24 px margin, the sum is 972. Against an 836 px
        // container this picks VERTICAL. The margin is counted for the last button as well.
        totalButtonWidth += view.width + buttonMargin
        if (lastButton) {
            binding.iconView.orientation = if (totalButtonWidth > binding.iconView.width) {
                LinearLayout.VERTICAL
            } else {
                LinearLayout.HORIZONTAL
            }

            // Arranging needs the button container's current size, so it waits for a pending
            // layout.
            if (binding.iconView.isLaidOut && !binding.iconView.isLayoutRequested) {
                arrangeButtons()
            } else {
                binding.iconView.doOnNextLayout {
                    arrangeButtons()
                }
            }
        }
    }

    private fun arrangeButtons() {
        buttons.forEachIndexed { index, view ->
            val lastButton = index == buttons.lastIndex
            // Keeps each button's own height, falling back to wrap content when it has no params.
            val height = view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            if (binding.iconView.orientation == LinearLayout.VERTICAL) {
                // Vertical stacking: full-width buttons separated by a bottom margin, with none
                // below the last.
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).also { newLayoutParams ->
                    newLayoutParams.setMargins(0, 0, 0, if (lastButton) 0 else buttonMargin)
                    view.layoutParams = newLayoutParams
                }
            } else {
                // Horizontal row: the button keeps its width and gets a right margin, except the
                // last button.
                LinearLayout.LayoutParams(view.layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT, height).also { newLayoutParams ->
                    newLayoutParams.setMargins(0, 0, if (lastButton) 0 else buttonMargin, 0)
                    if (Resources.getSystem().displayMetrics
                            .run {
                                // Screen width in dp, e.g. 1080 px / 2.625 = 411, which is below
                                // 800, so the buttons share the row by equal weight. At 800 dp or
                                // more, the row is packed toward the end instead.
                                return@run widthPixels / density
                            }.roundToInt() >= 800
                    ) {
                        binding.iconView.gravity = Gravity.END
                    } else {
                        newLayoutParams.weight = 1f
                    }
                    view.layoutParams = newLayoutParams
                }
            }

            // The message area's cap is computed once, after the last button's params are set,
            // from the button container's resulting height.
            if (lastButton) {
                // Try calculate max height here when all buttons are set
                if (binding.iconView.isLaidOut && !binding.iconView.isLayoutRequested) {
                    binding.scrollView.scrollMaxHeight = calculateScrollMaxHeight()
                } else {
                    binding.iconView.doOnNextLayout {
                        binding.scrollView.scrollMaxHeight = calculateScrollMaxHeight()
                    }
                }
            }
        }
    }

    /**
     * Vertical budget left for the message area: maxHeight minus padding, minus the button
     * container, the title and the scroll view's own margins. E.g. 1920 − (48+48) − (144+24) −
     * (60+24) − (16+16) = 1540 px.
     */
    private fun calculateScrollMaxHeight(): Int =
        (binding.progressView.maxHeight - binding.progressView.paddingTop - binding.progressView.paddingBottom) -
                (binding.iconView.height + ((binding.iconView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        ((binding.iconView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)) -
                (binding.titleView.height + ((binding.titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        ((binding.titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)) -
                ((((binding.scrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((binding.scrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)))

    /**
     * Shows the dialog under dialogTag in the given manager.
     */
    fun showDialog(fragmentManager: androidx.fragment.app.FragmentManager) {
        show(fragmentManager, dialogTag)
    }
}
