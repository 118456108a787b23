package testsupport

import android.os.Looper
import app.cache.EquipmentUiModel
import app.dashboard.AppPreferencesStore
import app.dashboard.SessionState
import app.result.SuccessState
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.garvivik.driverapp.android.mobile.ui.splash.SplashViewModel
import kotlinx.serialization.KSerializer
import org.junit.After
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import shared.library.KoinSetup
import shared.library.featureconfiguration.FeatureConfiguration
import stubs.backend.BackendStandIn
import java.io.File
import java.time.Duration

/**
 * Runs the main looper, its clock included (the screens post their messages with delays), until [done] holds or
 * [seconds] of real time have passed (the use cases work, and poll, off the main thread); true when [done] held.
 * [done] is asked once after each [step] of the clock (it may take what it reads, as nextStartedActivity does).
 */
fun idleUntil(seconds: Int = 20, step: Duration = Duration.ofMillis(10), done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        // The clock goes no faster than real time: timeouts that run on the main thread (the sign-in's) still wait
        // for the stand-in's answers.
        shadowOf(Looper.getMainLooper()).idleFor(step)
        if (done()) return true
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(10)
    }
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
 * Network mode under the real DriverApplication (which starts Koin), as the splash signs in with the refresh token
 * that the sign-in stand-in issued: the screens inside MainActivity then read from [backend]. endNetworkMode ends it.
 */
fun signInToStandIn(backend: BackendStandIn) {
    resetAppState()
    useEnvironment("MOCK")
    AppPreferencesStore.instance.setRefreshToken(signInRefreshToken(backend))
    val splash = SplashViewModel()
    splash.signInWithRefreshToken()
    // The main looper's clock stands still meanwhile: the sign-in's timeout counts on it, and a loaded machine may
    // take longer than that to answer.
    val end = System.currentTimeMillis() + 30_000
    while (splash.authState.value != SuccessState(true) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    check(splash.authState.value == SuccessState(true)) { "no sign-in: ${splash.authState.value}" }
}

/**
 * Selects the truck described by [json] (EquipmentUiModel's fields) in the session, and the features it allows, as
 * confirming a vehicle selection does (EquipmentRepository).
 */
fun selectTruck(json: String) {
    @Suppress("UNCHECKED_CAST")
    val serializer = EquipmentUiModel.Companion.serializer() as KSerializer<EquipmentUiModel>
    GlobalContext.get().get<SessionState>().setSelectedVehicle(KoinSetup.json().decodeFromString(serializer, json))
    FeatureConfiguration.updateFeatureList()
}

/**
 * A screen test inside MainActivity in network mode: the backend stand-in (on [data], else its own data set), signed in
 * to as the splash does, with the truck that [startMainActivity] names selected; after the test MainActivity ends (its
 * screens' work first), then network mode.
 */
abstract class NetworkScreenTest(data: File? = null) {
    protected val backend = (data?.let { BackendStandIn(dataFile = it) } ?: BackendStandIn()).start()
    protected var main: ActivityController<MainActivity>? = null

    /** Signed in at the stand-in, with [truckJson] selected if given; [beforeStart] runs just before the activity starts. */
    protected fun startMainActivity(truckJson: String?, beforeStart: () -> Unit = {}): MainActivity {
        signInToStandIn(backend)
        truckJson?.let { selectTruck(it) }
        beforeStart()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main!!.get()
    }

    @After
    fun endMainActivity() {
        main?.pause()?.stop()?.destroy()
        endNetworkMode(backend)
    }
}
