package com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren

import android.view.View
import com.adobe.marketing.mobile.MobileCore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import testsupport.endDemoMain
import testsupport.endNetworkMode
import testsupport.selectTruck
import testsupport.startNetworkMode
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import shared.library.authentication.usecase.SignInWithRefreshTokenUseCase
import testsupport.startDemoMain
import testsupport.texts
import testsupport.waitFor

/** The driver's guide chat inside MainActivity: asked and answered through the backend stand-in, rated; without a truck the error reply (demo); its link offers the guide's app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class, qualifiers = "w411dp-h2000dp")
class DriversGuideScreenTest {

    private var main: ActivityController<MainActivity>? = null
    private var backend: BackendStandIn? = null

    @After
    fun tearDown() {
        backend?.let { main?.pause()?.stop()?.destroy(); endNetworkMode(it) } ?: endDemoMain(main)
    }

    private fun MainActivity.ask(question: String) {
        navController.navigate(R.id.navigation_drivers_guide)
        waitFor("the chat") { findViewById<View>(R.id.dalda_ren_input_field)?.isShown == true }
        val input = findViewById<TextInputLayout>(R.id.dalda_ren_input_field)
        input.editText!!.setText(question)
        input.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
    }

    private fun MainActivity.chat() = findViewById<View>(R.id.dalda_ren_list).texts()

    @Test
    fun aQuestionIsAnsweredAndTheAnswerRated() {
        backend = BackendStandIn().start()
        stopKoin()
        startNetworkMode(backend!!)
        println("PROBE signin " + runBlocking { SignInWithRefreshTokenUseCase().execute().toList() })
        selectTruck("""{"externalEquipmentReference":"truck-1","name":"1234567","rtcType":"C300","isScaniaEquipment":false}""")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main!!.get()
        activity.ask("Where do I fill urea?")

        val answer = "Fill urea through the blue cap next to the fuel tank; the level is shown in Vehicle info."
        try { waitFor("the answer") { answer in activity.chat() } } catch (e: IllegalStateException) { println("PROBE chat " + activity.chat()); throw e }
        assertTrue(activity.chat().toString(), "Where do I fill urea?" in activity.chat())
        activity.findViewById<View>(R.id.list_item_dalda_ren_positive_feedback_button).performClick()
        waitFor("the rating") { MobileCore.trackedEvents.any { "drivers guide feedback click" in it.toString() + it.eventData } }
    }

    @Test
    fun withoutATruckTheGuideRepliesWithAnErrorAndItsLinkOffersTheGuidesApp() {
        main = startDemoMain()
        val activity = main!!.get()
        activity.ask("How do I adjust the seat?")

        waitFor("the error reply") { activity.getString(R.string.DaldaRen_ErrorMessage) in activity.chat() }
        // The guide's own app is not installed (nor a store app here): the link offers it, and only that is recorded.
        activity.findViewById<View>(R.id.dalda_ren_external_link_icon).performClick()
        assertTrue(MobileCore.trackedEvents.any { "move to drivers guide" in it.toString() + it.eventData })
    }
}
