package testsupport

import android.os.Looper
import app.cache.EquipmentUiModel
import app.dashboard.AppPreferencesStore
import app.dashboard.FakeAndroidKeyStore
import app.dashboard.SessionState
import app.result.SuccessState
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperManager
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.splash.SplashViewModel
import kotlinx.serialization.KSerializer
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import shared.library.KoinSetup
import stubs.backend.BackendStandIn
import java.time.Duration

/**
 * Runs the main looper, its clock included (the screens post their messages with delays), until [done] holds or
 * 20 s of real time have passed (the use cases work off the main thread); true when [done] held.
 */
fun idleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
    return done()
}

/** Every text that this view and the views inside it show. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The first view (this or one inside it) that shows [text]. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** The screen that MainActivity's navigation shows now. */
fun MainActivity.screen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/**
 * The whisper queue is one static list for the process: a whisper that an earlier test's activity showed, and that
 * was never dismissed because that activity ended with its test, would hold back every later one (a device dismisses
 * it as its activity goes).
 */
fun forgetEarlierWhispers() = WhisperManager.queue.clear()

/**
 * Network mode under the real DriverApplication (which starts Koin), as the splash signs in with the refresh token
 * that the sign-in stand-in issued: the screens inside MainActivity then read from [backend]. endNetworkMode ends it.
 */
fun signInToStandIn(backend: BackendStandIn) {
    startTestFirebase(DriverApplication.instance)
    FakeAndroidKeyStore.install()
    AppPreferencesStore.instance.setEnvironmentType("MOCK")
    AppPreferencesStore.instance.setRefreshToken(signInRefreshToken(backend))
    val splash = SplashViewModel()
    splash.signInWithRefreshToken()
    check(idleUntil { splash.authState.value == SuccessState(true) }) { "no sign-in: ${splash.authState.value}" }
}

/** Selects the truck described by [json] (EquipmentUiModel's fields) in the session, as selecting a vehicle does. */
fun selectTruck(json: String) {
    @Suppress("UNCHECKED_CAST")
    val serializer = EquipmentUiModel.Companion.serializer() as KSerializer<EquipmentUiModel>
    GlobalContext.get().get<SessionState>().setSelectedVehicle(KoinSetup.json().decodeFromString(serializer, json))
}
