/*
 * Builds and shows a message dialog with a single Close button when accepting or leaving a quest
 * fails. Both public methods choose only the title and share one private builder.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests

import androidx.fragment.app.FragmentActivity
import app.dialog.MessageDialog
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder
import shared.library.AppError

/** The message dialogs the quest details sheet shows when accepting or leaving a quest fails. */
object QuestDialogUtils {
    fun showAcceptQuestErrorDialog(activity: FragmentActivity, error: AppError) =
        show(activity, activity.getString(R.string.GarneTor_AcceptQuestErrorTitle), error)

    fun showCancelQuestErrorDialog(activity: FragmentActivity, error: AppError) =
        show(activity, activity.getString(R.string.GarneTor_LeaveQuestErrorTitle), error)

    private fun show(activity: FragmentActivity, title: String, error: AppError) {
        MessageDialog().apply {
            this.title = title
            // Falls back to the generic error text when the error carries no message.
            this.message = error.errorMessage ?: activity.getString(R.string.ErrorMsgs_SomethingWentWrong)
            // The text is set inside apply, before build(), so the built button carries the Close
            // label.
            this.buttons += DialogButtonBuilder(activity).apply {
                text = activity.getString(R.string.General_Close)
            }.build()
        }.let { it.show(activity.supportFragmentManager, it.dialogTag) }
    }
}
