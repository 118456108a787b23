/*
 * Robolectric test that MainActivity prompts the feedback survey on the launch count set in remote
 * config, and that accepting it opens the survey URL in a browser and records the display. Remote
 * config comes from the "firebase.remoteconfig" system property, set before the activity starts
 * and cleared after each test. The test seeds the survey database with one earlier launch, so this
 * start is the second, the count the config asks for.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import android.content.Intent
import app.dialog.MessageDialog
import com.garvivik.driverapp.android.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.library.survey.datasource.SurveyRealmDbOperations
import shared.library.survey.domain.SurveyDisplayInfoDao
import testsupport.NetworkScreenTest
import testsupport.tap
import testsupport.viewWithText
import testsupport.waitFor

/** The feedback survey that remote config offers, prompted inside MainActivity once the app was launched often enough. */
@RunWith(RobolectricTestRunner::class)
class SurveyPromptScreenTest : NetworkScreenTest() {

    @After
    fun forgetRemoteConfig() {
        // Clears the remote config property so later tests in this process start without it.
        System.clearProperty("firebase.remoteconfig")
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun onTheSecondLaunchThePromptOpensTheAcceptedSurveyInTheBrowser() {
        // Prompt after two launches and one second since launch, for the given survey URL.
        System.setProperty("firebase.remoteconfig",
            """{"survey_application_launch_count": 2, "survey_seconds_since_launch": 1, "survey_url": "https://survey.example/drivers"}""")
        // The block seeds the survey database with a launchCount of 1.
        val activity = startMainActivity(null) {
            // The app was launched once before.
            runBlocking { SurveyRealmDbOperations().updateSurveyDisplayInfo(SurveyDisplayInfoDao().apply { launchCount = 1 }) }
        }

        // The prompt is a MessageDialog under the "DriverAppDialog" tag.
        waitFor("the survey prompt") { activity.supportFragmentManager.findFragmentByTag("DriverAppDialog") is MessageDialog }
        val prompt = activity.supportFragmentManager.findFragmentByTag("DriverAppDialog") as MessageDialog
        assertEquals(activity.getString(R.string.FeedbackSurvey_Title), prompt.title)
        // Taps the prompt's accept button, found by its text.
        tap(prompt.requireView().viewWithText(activity.getString(R.string.FeedbackSurvey_ActionButtonText))!!)

        var survey: Intent? = null
        waitFor("the survey in the browser") {
            // nextStartedActivity removes each intent it returns, so a found survey is kept with
            // ?: across polls; other started intents are skipped until an ACTION_VIEW appears.
            survey = survey ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            survey != null
        }
        // The de-rDE qualifier makes the language parameter "de", appended to the configured URL.
        assertTrue(survey!!.dataString!!, survey!!.dataString!!.startsWith("https://survey.example/drivers?lang=de"))
        // Accepted: the next prompt waits the configured days.
        val shown = runBlocking { SurveyRealmDbOperations().getSurveyDisplayInfo()!! }
        // Accepting stores the URL shown and the time shown, and sets the launch count back to 0.
        assertEquals("https://survey.example/drivers", shown.urlLastDisplayed)
        assertTrue(shown.timeLastDisplayed != null && shown.launchCount == 0)
    }
}
