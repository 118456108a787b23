/*
 * Shows a bottom sheet dialog that opens full-height and expanded. It also reports analytics
 * screen states as certain profile-related sheets open and close, and shows error and info
 * messages over the dialog's window. onActivityCreated pushes a state for four specific subclasses
 * and onDismiss pops one, so the tracker's state stack relies on both hooks running for the same
 * sheet.
 */
package app.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import analytics.AnalyticsTracker3
import app.common.util.CommonUtils
import app.util3.ResourceStrings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.privacypolicy.PrivacyPolicyBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.ui.profile.AccountDetailsBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileBottomSheetDialogFragment
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileSettingsBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialogs.BottomSheetStateCallback
import shared.library.AppErrorType
import shared.library.GenericError
import shared.library.analytics.AnalyticsState

/**
 * allowCollapse is read only in onStart, where false attaches a BottomSheetStateCallback to the
 * sheet's behavior.
 */
open class BaseBottomSheetDialogFragment(val allowCollapse: Boolean = true) :
    BottomSheetDialogFragment() {
    /**
     * When false, onDismiss neither pops the analytics state nor reports the screen underneath.
     */
    var trackDismiss: Boolean = true
    /**
     * Keeps the callback added in onStart so a later onStart can remove it before adding a new
     * one.
     */
    private var hiddenBottomSheetCallback: BottomSheetStateCallback? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The subclass type picks the state, which is pushed onto the tracker's stack and reported
        // at once; sheets of other types push nothing.
        if (this is ProfileBottomSheetDialogFragment) {
            val state = AnalyticsState.PROFILE
            AnalyticsTracker3.pushState(state)
            AnalyticsTracker3.trackState(state, null)
        } else if (this is PrivacyPolicyBottomSheetDialogFragment) {
            // The privacy policy sheet is tracked only inside MainActivity, the same host
            // condition onDismiss checks before popping.
            val activity = this.activity
            if (activity is MainActivity) {
                val state = AnalyticsState.PRIVACY_POLICY
                AnalyticsTracker3.pushState(state)
                AnalyticsTracker3.trackState(state, null)
            }
        } else if (this is AccountDetailsBottomSheetDialogFragment) {
            val state = AnalyticsState.ACCOUNT_INFO
            AnalyticsTracker3.pushState(state)
            AnalyticsTracker3.trackState(state, null)
        } else if (this is ProfileSettingsBottomSheetDialogFragment) {
            val state = AnalyticsState.SETTINGS
            AnalyticsTracker3.pushState(state)
            AnalyticsTracker3.trackState(state, null)
        }
    }

    open fun handleError() {
        showGenericError()
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        @JvmStatic
        fun showError(
            target: ProfileBottomSheetDialogFragment,
            response: GenericError,
            tag: String
        ) {
            // The dialog window's decor view is the root, so the error appears over the sheet; it
            // is null if the dialog or window is gone.
            val rootView = target.dialog?.window?.decorView
            CommonUtils.reportAndShowFragmentError(
                target,
                response,
                tag,
                null,
                rootView,
                DEFAULT_FLAG
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (trackDismiss) {
            val activity = this.activity
            // Closing the profile sheet pops and reports MY_DAY. Closing any other sheet inside
            // MainActivity, except developer options, pops and reports PROFILE; for example,
            // dismissing account details returns tracking to the profile screen.
            if (this is ProfileBottomSheetDialogFragment) {
                val state = AnalyticsState.MY_DAY
                AnalyticsTracker3.popState()
                AnalyticsTracker3.trackState(state, null)
            } else if (activity is MainActivity && this !is DeveloperOptionsBottomSheetDialogFragment) {
                val state = AnalyticsState.PROFILE
                AnalyticsTracker3.popState()
                AnalyticsTracker3.trackState(state, null)
            }
        }
    }

    fun applyWindowAnimations() {
        this.dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetScreenAnimation
    }

    fun showMessage(flags: Int, message: String) {
        val rootView = dialog?.window?.decorView
        CommonUtils.showInfoWhisperFragment(
            this,
            message,
            rootView,
            flags,
            2
        )
    }

    fun showGenericError() {
        CommonUtils.showFragmentError(
            this,
            GenericError(
                AppErrorType.GENERIC_ERROR,
                ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong)
            ),
            ResourceStrings.getString(R.string.ErrorMsgs_SomethingWentWrong),
            null,
            dialog?.window?.decorView,
            20
        )
    }

    final override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet =
            dialog?.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        // If the sheet view is not found, no sizing or behavior change is applied.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // MATCH_PARENT height, STATE_EXPANDED and skipCollapsed together make the sheet open
            // full-height and skip the collapsed state when it is dragged down.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            if (!allowCollapse) {
                // onStart runs each time the dialog starts again, so the earlier callback is
                // removed first to keep only one attached.
                hiddenBottomSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
                val callback = BottomSheetStateCallback(behavior)
                hiddenBottomSheetCallback = callback
                behavior.addBottomSheetCallback(callback)
            }
        }
    }
}
