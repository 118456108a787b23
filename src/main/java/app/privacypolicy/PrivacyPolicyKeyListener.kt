package app.privacypolicy

import android.content.DialogInterface
import android.view.KeyEvent
import com.garvivik.driverapp.android.mobile.ui.privacypolicy.PrivacyPolicyBottomSheetDialogFragment

/**
 * Back on the privacy policy sheet, which cannot be cancelled. Kind 0: while the driver is asked
 * to agree, back leaves the app (the activity finishes); when the policy is only shown, back
 * closes the sheet. The key is consumed once, when released.
 */
class PrivacyPolicyKeyListener(
    private val fragment: PrivacyPolicyBottomSheetDialogFragment,
    private val kind: Int,
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP && kind == 0) {
            if (fragment.isPrompt()) fragment.activity?.finish() else fragment.dismiss()
        }
        return true
    }
}
