package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.AppStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionStateStore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.veldaria.datasource.EquipmentRepository
import java.time.Duration

/** Demo sign-in with the demo equipment [selected] (none: no equipment), then MainActivity as the program starts it. */
fun startDemoMain(vararg selected: String): ActivityController<MainActivity> {
    startTestFirebase()
    FakeAndroidKeyStore.install()
    runBlocking {
        SignInDemoModeUseCase().execute().toList()
        val equipment = GlobalContext.get().get<EquipmentRepository>()
        equipment.fetchEquipmentList()
        equipment.equipmentHolder.allEquipmentList.filter { it.externalEquipmentReference in selected }
            .forEach { equipment.markEquipmentAsSelected(it) }
        equipment.confirmSelectedEquipmentList()
    }
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    controller.windowFocusChanged(true)
    idleMain()
    return controller
}

/** Ends what [startDemoMain] started: the activity's screens stop, the session is forgotten, Koin stops. */
fun endDemoMain(controller: ActivityController<MainActivity>?) {
    try {
        controller?.pause()?.stop()?.destroy()
    } finally {
        AppStore.userProfile = null
        SessionStateStore.selectedVehicle = null
        stopKoin()
    }
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper (its clock on by 50 ms a step, so animations end) until [condition] holds, for up to 10 s. */
fun waitFor(what: String, condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(50)
    }
    throw AssertionError("waited in vain for $what")
}

/** The screen the navigation host shows. */
val MainActivity.shownScreen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
        .childFragmentManager.fragments.last()

/** The texts of the shown text views under [view], in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** The shown view under [root] whose text is [text]. */
fun viewWithText(root: View, text: String): View? = when {
    !root.isShown -> null
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
    else -> null
}
