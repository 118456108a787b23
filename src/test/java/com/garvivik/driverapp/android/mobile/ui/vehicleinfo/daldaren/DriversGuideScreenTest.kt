package com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.MobileCore
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.endDemoMain
import testsupport.shownTexts
import testsupport.startDemoMain
import testsupport.waitFor

/** The driver's guide chat inside MainActivity in demo mode: ask, answer, feedback; without a truck the error reply; the store listing as upsell. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class, qualifiers = "w411dp-h2000dp")
class DriversGuideScreenTest {

    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = endDemoMain(main)

    private fun MainActivity.ask(question: String) {
        navController.navigate(R.id.navigation_drivers_guide)
        waitFor("the chat") { findViewById<View>(R.id.dalda_ren_input_field)?.isShown == true }
        val input = findViewById<TextInputLayout>(R.id.dalda_ren_input_field)
        input.editText!!.setText(question)
        input.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
    }

    @Test
    fun aQuestionIsAnsweredAndTheAnswerRated() {
        main = startDemoMain("demo-truck-1")
        val activity = main!!.get()
        activity.ask("How do I adjust the seat?")

        waitFor("the answer") { activity.findViewById<View>(R.id.list_item_dalda_ren_positive_feedback_button)?.isShown == true }
        val texts = shownTexts(activity.findViewById<RecyclerView>(R.id.dalda_ren_list))
        println("PROBE guide $texts")
        assertTrue(texts.toString(), "How do I adjust the seat?" in texts)
        activity.findViewById<View>(R.id.list_item_dalda_ren_positive_feedback_button).performClick()
        waitFor("the rating") { MobileCore.trackedEvents.any { "drivers guide feedback click" in it.eventData.toString() } }
    }

    @Test
    fun withoutATruckTheGuideRepliesWithAnErrorAndItsLinkOpensTheStoreListing() {
        main = startDemoMain()
        val activity = main!!.get()
        activity.ask("How do I adjust the seat?")

        waitFor("the error reply") { activity.getString(R.string.DaldaRen_ErrorMessage) in shownTexts(activity.findViewById(R.id.dalda_ren_list)) }
        activity.findViewById<View>(R.id.dalda_ren_external_link_icon).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(true, started.dataString!!.contains("id=com.garvivik.daldaren"))
    }
}
