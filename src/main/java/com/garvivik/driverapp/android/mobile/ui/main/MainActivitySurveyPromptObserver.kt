/*
 * Builds and shows a feedback survey prompt from a SurveyPromptUiModel. Each SurveyAction in the
 * model's actions becomes one dialog button, in list order. Each button's click runs
 * MainActivitySurveyButtonAction with its action and a locale tag captured when the prompt is
 * built. The dialog is marked not dismissible and is shown on the activity's support fragment
 * manager under a fixed tag.
 */
package com.garvivik.driverapp.android.mobile.ui.main

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType
import app.dialog.MessageDialog
import shared.library.survey.domain.SurveyAction
import app.util3.ResourceStrings
import app.survey.SurveyPromptUiModel
import java.util.Locale

internal class MainActivitySurveyPromptObserver(private val mainActivity: MainActivity) :
    (SurveyPromptUiModel) -> Unit {
    override fun invoke(surveyPromptUiModel: SurveyPromptUiModel) {
        // The tag is read once per prompt, so every button sends the same tag even if the locale
        // changes later. Locale.toString gives forms such as en_US.
        val languageTag = Locale.getDefault().toString()
        val title = ResourceStrings.getString(R.string.FeedbackSurvey_Title)
        val message =
            ResourceStrings.getString(R.string.FeedbackSurvey_Message)
        val buttons =
            surveyPromptUiModel.actions.filterIsInstance<SurveyAction>().map { surveyAction: SurveyAction ->
                val button = DialogButtonBuilder(mainActivity)
                // Only ACCEPT and POSTPONE get a type and a label here. Any other action still
                // gets a button with the builder's defaults and the same click handling.
                when (surveyAction) {
                    SurveyAction.ACCEPT -> {
                        button.setType(DialogButtonType.POSITIVE)
                        button.text = DriverApplication.context.getString(
                            R.string.FeedbackSurvey_ActionButtonText,
                            *emptyArray<Any>()
                        )
                    }
                    SurveyAction.POSTPONE -> {
                        button.setType(DialogButtonType.NEUTRAL)
                        button.text = DriverApplication.context.getString(
                            R.string.FeedbackSurvey_NeutralButtonText,
                            *emptyArray<Any>()
                        )
                    }
                    else -> {
                    }
                }
                button.onClick = MainActivitySurveyButtonAction(surveyAction, mainActivity, languageTag)
                button.build()
            }
        val dialog = MessageDialog()
        dialog.title = title
        dialog.message = message
        dialog.dismissible = false
        dialog.buttons.addAll(buttons)
        // Every prompt uses the same fixed tag, and the same value is passed to show as the
        // fragment tag.
        dialog.dialogTag = "DriverAppDialog"
        dialog.show(mainActivity.supportFragmentManager, dialog.dialogTag)
    }
}
