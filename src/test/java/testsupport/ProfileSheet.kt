package testsupport

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.profile.ProfileBottomSheetDialogFragment

/** Every fragment under this manager, its fragments' children included. */
fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** The fragment of type [T] that this activity showed last. */
inline fun <reified T : Fragment> FragmentActivity.shown(): T = supportFragmentManager.all().filterIsInstance<T>().last()

/** The profile sheet's view, opened from the dashboard toolbar's profile, once it shows the driver's name. */
fun MainActivity.openProfileSheet(): View {
    navController.navigate(R.id.navigation_dashboard)
    waitFor("the toolbar's profile") { runCatching { findViewById<View>(R.id.profile_container).performClick() }.getOrDefault(false) }
    waitFor("the profile sheet") {
        runCatching { shown<ProfileBottomSheetDialogFragment>().requireView().findViewById<TextView>(R.id.name_view).text.isNotEmpty() }.getOrDefault(false)
    }
    return shown<ProfileBottomSheetDialogFragment>().requireView()
}
