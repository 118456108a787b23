/*
 * One network-mode test walks through the driver's guide chat. It turns the feature flag on, opens
 * the chat from the vehicle tab's service list card, asks a question and rates the answer. It then
 * makes the chat endpoint fail and checks the error reply. Finally it registers a handler for
 * market links and checks that the link icon opens the store listing. Texts are found by scanning
 * the window's whole decor view, so the checks do not depend on which list item holds them. The
 * flag property is cleared after the test.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.garvivik.driverapp.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Reply
import testsupport.NetworkScreenTest
import testsupport.tapTarget
import testsupport.texts
import testsupport.waitFor
import testsupport.withText

/**
 * The driver's guide chat inside MainActivity in network mode, from the vehicle tab's card: a question answered from
 * the stand-in's guide and rated, an answer that fails, and the guide app's store listing (the upsell) when the app
 * is not installed.
 */
@RunWith(RobolectricTestRunner::class)
class DaldaRenScreenTest : NetworkScreenTest() {

    @After
    fun forgetFlags() {
        System.clearProperty("launchdarkly.flags")
    }

    @Test
    fun aQuestionIsAnsweredAndRatedAFailedAnswerSaysSoAndTheGuideAppIsOfferedInTheStore() {
        System.setProperty("launchdarkly.flags", """{"driver-guide-ai-support":{"isFeatureEnabled":true}}""")
        val activity = startMainActivity("""{"externalEquipmentReference":"truck-1","name":"Truck one","rtcType":"C300","isScaniaEquipment":false}""")
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.vehicle_info_graph
        val card = { activity.findViewById<View>(R.id.service_list)?.withText(activity.getString(R.string.More_DaldaRen)) }
        waitFor("the driver's guide card") { card()?.isShown == true }
        card()!!.tapTarget().performClick()
        waitFor("the chat") { activity.findViewById<View>(R.id.dalda_ren_input_field)?.isShown == true }
        val texts = { activity.window.decorView.texts() }
        // ask types into the field's EditText and presses the layout's end icon. It is only called
        // once the chat is shown, since it looks the field up each time and dereferences it
        // directly.
        fun ask(question: String) = activity.findViewById<TextInputLayout>(R.id.dalda_ren_input_field).run {
            editText!!.setText(question)
            findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        }

        ask("What tyre pressure should I use?")
        waitFor("the answer") { "Check tyre pressure when the tyres are cold; the values are on the label inside the driver's door." in texts() }
        activity.findViewById<View>(R.id.list_item_dalda_ren_positive_feedback_button).performClick()
        waitFor("the thanks") { "Thank you for your feedback!" in texts() }

        // Only POSTs to the chat feature made after this line get a 500; the first answer is
        // already on screen.
        backend.on("daldaRen.chatFeature", "POST") { Reply.status(500) }
        ask("How do I fill urea?")
        waitFor("the error reply") { "Sorry, I could not get an answer. Please try again." in texts() }

        // The guide app is not installed: its header link opens the app store's listing.
        val store = ComponentName("org.example.store", "org.example.store.Store")
        // Registers an activity for ACTION_VIEW with the market scheme on the test's package
        // manager, so an intent for a market link resolves to something.
        shadowOf(activity.packageManager).addActivityIfNotPresent(store)
        shadowOf(activity.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        activity.findViewById<View>(R.id.dalda_ren_external_link_icon).performClick()
        // nextStartedActivity gives the intent started by the link icon, and its data must be the
        // store listing for the guide app's package.
        assertEquals("market://details?id=com.garvivik.daldaren", shadowOf(activity).nextStartedActivity.dataString)
    }
}
