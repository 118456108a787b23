/*
 * A ChipGroup that inflates three severity chips from a layout, keeps them in an ItemViewBinding,
 * and translates between those chips and DefectSeverity. setOnSeveritySelectedListener wires each
 * chip to a SeverityCheckedChangeListener carrying that chip's index. setSeverity checks the chip
 * for a given severity and unchecks the others, and those changes can in turn fire the chips'
 * listeners.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import app.ui.binding.ItemViewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.garvivik.driverapp.android.R
import app.defect.ui.SeverityCheckedChangeListener
import app.defect.ui.SeveritySelectionListener
import shared.library.brideVex.domain.DefectSeverity

class SeverityPickerWidget(context: Context, attrs: AttributeSet?) : ChipGroup(context, attrs, 0) {

    /**
     * Holds critical as content, minor as action and major as title; every method reaches the
     * chips through these slots.
     */
    private val binding: ItemViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_severity_picker_widget, this)

        val criticalId = R.id.critical_item
        // Each chip lookup throws NullPointerException naming the missing id, so the widget cannot
        // be built from a layout lacking any of the three chips.
        val criticalChip = ViewBindings.findChildViewById<Chip>(this, criticalId) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(criticalId)))

        val majorId = R.id.major_item
        val majorChip = ViewBindings.findChildViewById<Chip>(this, majorId) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(majorId)))

        val minorId = R.id.minor_item
        binding = ItemViewBinding(this, criticalChip, ViewBindings.findChildViewById<Chip>(this, minorId) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(minorId))), majorChip, 4)
    }

    /**
     * Each chip gets its own listener, tagged 0, 1 or 2, so the receiver can tell which chip
     * changed (content: critical, action: minor, title: major).
     */
    fun setOnSeveritySelectedListener(listener: SeveritySelectionListener) {
        (binding.content as Chip).setOnCheckedChangeListener(
            SeverityCheckedChangeListener(
                this,
                listener,
                0
            )
        )

        (binding.action as Chip).setOnCheckedChangeListener(
            SeverityCheckedChangeListener(
                this,
                listener,
                1
            )
        )

        (binding.title as Chip).setOnCheckedChangeListener(
            SeverityCheckedChangeListener(
                this,
                listener,
                2
            )
        )
    }

    fun setSeverity(severity: DefectSeverity, shouldUpdateListener: Boolean) {
        // Chips are picked by the severity's position in its enum; the first entry clears all of them.
        when (severity.ordinal) {
            // Only the target chip can become checked: it turns on when shouldUpdateListener is
            // true and otherwise keeps its current state, while the other two clear; for example
            // ordinal 1 with the minor chip unchecked and shouldUpdateListener false leaves all
            // three unchecked.
            2 -> {
                (binding.action as Chip).isChecked = false
                (binding.title as Chip).isChecked = (binding.title as Chip).isChecked || shouldUpdateListener
                (binding.content as Chip).isChecked = false
            }
            1 -> {
                (binding.action as Chip).isChecked = (binding.action as Chip).isChecked || shouldUpdateListener
                (binding.title as Chip).isChecked = false
                (binding.content as Chip).isChecked = false
            }
            3 -> {
                (binding.action as Chip).isChecked = false
                (binding.title as Chip).isChecked = false
                (binding.content as Chip).isChecked = (binding.content as Chip).isChecked || shouldUpdateListener
            }
            // Ordinals outside 0 to 3 match no branch and leave the chips unchanged.
            0 -> {
                (binding.action as Chip).isChecked = false
                (binding.title as Chip).isChecked = false
                (binding.content as Chip).isChecked = false
            }
        }
    }

}
