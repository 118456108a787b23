package listener

import android.content.DialogInterface
import android.view.KeyEvent
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileSettingsBottomSheetDialogFragment

/**
 * Back on a sheet's dialog. Kind 1: the profile settings sheet asks before dropping unapplied
 * changes, else closes. The key is consumed once, when released.
 */
class BackKeyListener(private val fragment: Any, private val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) {
            when (kind) {
                1 -> (fragment as ProfileSettingsBottomSheetDialogFragment).displayBackAlertOrDismissScreen()
            }
        }
        return true
    }
}
