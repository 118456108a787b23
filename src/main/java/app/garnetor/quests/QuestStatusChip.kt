/*
 * Sets a quest chip's label and background from the quest's status and completion reason. The
 * caller passes the chip on each bind, and nothing is kept between calls.
 */
package app.garnetor.quests

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.garvivik.driverapp.android.R
import com.google.android.material.chip.Chip
import shared.library.garnetor.domain.quests.QuestCompletionReason
import shared.library.garnetor.domain.quests.QuestsStatusType

/** The status chip of a quest: done (green), not completed, in progress or not started (grey). */
object QuestStatusChip {
    @JvmStatic
    fun bind(chip: Chip, status: QuestsStatusType?, completionReason: QuestCompletionReason?) {
        // Order matters: a completed quest counts as done only with a successful reason and
        // otherwise falls to not completed. A null or any other status shows not started.
        val (text, color) = when {
            status == QuestsStatusType.COMPLETED && completionReason == QuestCompletionReason.SUCCESSFUL ->
                R.string.Check_Done to R.color.scania_tag_positive
            status == QuestsStatusType.COMPLETED -> R.string.GarneTor_NotCompleted to R.color.grey_200
            status == QuestsStatusType.IN_PROGRESS -> R.string.GarneTor_InProgress to R.color.grey_200
            else -> R.string.GarneTor_NotStarted to R.color.grey_200
        }
        chip.text = chip.context.getString(text)
        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(chip.context, color))
    }
}
