package testsupport

import app.dashboard.AppStore
import app.dashboard.SessionStateStore
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import shared.library.authentication.usecase.SignInDemoModeUseCase
import shared.library.veldaria.datasource.EquipmentRepository

/** Demo sign-in with the demo equipment [selected] (none: no equipment), then MainActivity as the program starts it. */
fun startDemoMain(vararg selected: String): ActivityController<MainActivity> {
    resetAppState()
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

/** [idleUntil], failing with [what] when [done] does not come. */
fun waitFor(what: String, done: () -> Boolean) = check(idleUntil(done = done)) { "waited in vain for $what" }

/** The views under this one with an on-click action, nearest first: [withText]'s row or card. */
fun android.view.View.tapTarget(): android.view.View =
    if (hasOnClickListeners()) this else (parent as android.view.View).tapTarget()
