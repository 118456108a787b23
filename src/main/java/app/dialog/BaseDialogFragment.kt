package app.dialog

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's dialogs (lessons, badges, quests, image picker, temperature picker), shown as
 * bottom sheets. getDialogStyle() picks the theme (0 keeps the sheet's own), onDialogViewCreated
 * runs once the view exists, closeDialog() dismisses.
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment() {

    /** Kotlin callers' name for isCancelable (DialogFragment's setCancelable). */
    var cancelable: Boolean
        @JvmName("getCancelableFlag") get() = isCancelable
        @JvmName("setCancelableFlag") set(value) {
            isCancelable = value
        }

    open fun getDialogStyle(): Int = 0

    override fun getTheme(): Int {
        val style = getDialogStyle()
        return if (style != 0) style else super.getTheme()
    }

    open fun onDialogViewCreated(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onDialogViewCreated(view)
    }

    fun closeDialog() {
        dismiss()
    }
}
